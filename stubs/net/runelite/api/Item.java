// Stand-in for the game client.
package net.runelite.api;

import lombok.Value;
import net.unethicalite.client.Static;

@Value
public class Item
{
	int id;

	public void useOn(Item item)
	{
		Static.getClient().getActions().add("use " + this + " on " + item);
	}

	public void drop()
	{
		Static.getClient().getItems().remove(this);
		Static.getClient().getActions().add("drop " + this);
	}
}
