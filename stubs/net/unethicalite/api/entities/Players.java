// Stand-in for the game client.
package net.unethicalite.api.entities;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Locatable;
import net.runelite.api.Player;
import net.unethicalite.client.Static;

public class Players
{
	public static Player getLocal()
	{
		return Static.getClient().getLocalPlayer();
	}

	public static Player getNearest(Predicate<Player> filter)
	{
		return nearest(Static.getClient().getPlayers(), filter);
	}

	// Of those that pass the filter, the nearest to the local player
	static <T extends Locatable> T nearest(List<T> all, Predicate<? super T> filter)
	{
		return all.stream().filter(filter)
			.min(Comparator.comparingInt(t -> t.getWorldLocation().distanceTo(getLocal().getWorldLocation())))
			.orElse(null);
	}
}
