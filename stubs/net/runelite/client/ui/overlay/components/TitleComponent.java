// Stand-in for the game client.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;

import lombok.Builder;

@Builder
public class TitleComponent
{
	private final Color color;
	private final String text;
}
