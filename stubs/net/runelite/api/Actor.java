// Stand-in for the game client.
package net.runelite.api;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

@Getter
@Setter
@AllArgsConstructor
public abstract class Actor implements Locatable
{
	private String name;
	private WorldPoint worldLocation;
	private Actor interacting;

	public LocalPoint getLocalLocation()
	{
		return new LocalPoint(worldLocation.getX(), worldLocation.getY());
	}

	public int distanceTo(Actor other)
	{
		return worldLocation.distanceTo(other.worldLocation);
	}

	public void interact(String action)
	{
		Static.getClient().getActions().add(action + " " + getClass().getSimpleName() + " '" + name + "' at " + worldLocation);
	}
}
