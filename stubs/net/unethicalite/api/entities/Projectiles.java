// Stand-in for the game client.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.Projectile;
import net.unethicalite.client.Static;

public class Projectiles
{
	public static Projectile getNearest(int id)
	{
		return getNearest(projectile -> projectile.getId() == id);
	}

	public static Projectile getNearest(Predicate<Projectile> filter)
	{
		return Players.nearest(Static.getClient().getProjectiles(), filter);
	}
}
