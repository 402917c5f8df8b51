// Stand-in for the game client.
package net.unethicalite.api.items;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Inventory
{
	public static Item getFirst(int... ids)
	{
		return items(ids).findFirst().orElse(null);
	}

	public static boolean contains(int... ids)
	{
		return getFirst(ids) != null;
	}

	public static int getCount(int... ids)
	{
		return (int) items(ids).count();
	}

	public static boolean isFull()
	{
		return Static.getClient().getItems().size() >= 28;
	}

	private static Stream<Item> items(int... ids)
	{
		return Static.getClient().getItems().stream().filter(item -> IntStream.of(ids).anyMatch(id -> id == item.getId()));
	}
}
