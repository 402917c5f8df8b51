// Stand-in for the game client.
package net.runelite.api;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Client
{
	private Player localPlayer;
	private NPC hintArrowNpc;
	private int world;
	private final List<Player> players = new ArrayList<>();
	private final List<NPC> npcs = new ArrayList<>();
	private final List<Projectile> projectiles = new ArrayList<>();
	private final List<TileObject> tileObjects = new ArrayList<>();
	private final List<Item> items = new ArrayList<>();
	private final List<World> worlds = new ArrayList<>();
	// What the plug-in asked the game to do, a line each
	private final List<String> actions = new ArrayList<>();
}
