// Stand-in for the game client.
package net.unethicalite.api.events;

import lombok.Value;

@Value
public class InventoryChanged
{
	ChangeType changeType;
	int itemId;

	public enum ChangeType
	{
		ITEM_ADDED,
		ITEM_REMOVED
	}
}
