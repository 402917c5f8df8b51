// Stand-in for the game client.
package net.unethicalite.api.game;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.World;
import net.unethicalite.client.Static;

public class Worlds
{
	public static World getRandom(Predicate<World> filter)
	{
		List<World> worlds = Static.getClient().getWorlds().stream().filter(filter).collect(Collectors.toList());
		Collections.shuffle(worlds);
		return worlds.isEmpty() ? null : worlds.get(0);
	}

	// The players of the world left behind are not in the new one
	public static void hopTo(World world)
	{
		Client client = Static.getClient();
		client.setWorld(world.getId());
		client.getPlayers().removeIf(player -> player != client.getLocalPlayer());
		client.getActions().add("hop to " + world);
	}

	public static int getCurrentId()
	{
		return Static.getClient().getWorld();
	}
}
