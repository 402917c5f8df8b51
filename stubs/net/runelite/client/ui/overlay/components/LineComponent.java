// Stand-in for the game client.
package net.runelite.client.ui.overlay.components;

import lombok.Builder;

@Builder
public class LineComponent
{
	private final String left;
	private final String right;
}
