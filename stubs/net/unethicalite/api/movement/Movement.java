// Stand-in for the game client.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

public class Movement
{
	// No path finding: the local player is there at once
	public static void setDestination(WorldPoint destination)
	{
		Players.getLocal().setWorldLocation(destination);
		Static.getClient().getActions().add("walk to " + destination);
	}
}
