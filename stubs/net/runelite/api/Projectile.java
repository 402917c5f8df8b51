// Stand-in for the game client.
package net.runelite.api;

import lombok.Value;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

@Value
public class Projectile implements Locatable
{
	int id;
	WorldPoint worldLocation;
	LocalPoint target;
}
