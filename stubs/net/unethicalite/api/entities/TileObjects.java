// Stand-in for the game client.
package net.unethicalite.api.entities;

import net.runelite.api.TileObject;
import net.unethicalite.client.Static;

public class TileObjects
{
	public static TileObject getNearest(int id)
	{
		return Players.nearest(Static.getClient().getTileObjects(), object -> object.getId() == id);
	}
}
