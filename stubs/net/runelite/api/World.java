// Stand-in for the game client.
package net.runelite.api;

import lombok.Value;

@Value
public class World
{
	int id;
	boolean normal;
	boolean members;
	int playerCount;
}
