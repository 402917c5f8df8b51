// Stand-in for the game client.
package net.runelite.api;

import lombok.Value;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

@Value
public class TileObject implements Locatable
{
	int id;
	WorldPoint worldLocation;

	public void interact(String action)
	{
		Static.getClient().getActions().add(action + " " + this);
	}
}
