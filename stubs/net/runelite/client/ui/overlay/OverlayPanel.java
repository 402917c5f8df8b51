// Stand-in for the game client.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import lombok.Setter;
import net.runelite.client.ui.overlay.components.PanelComponent;

// Draws nothing: the renderer is not rebuilt
public abstract class OverlayPanel
{
	protected final PanelComponent panelComponent = new PanelComponent();

	@Setter
	private OverlayPosition position;

	// The panel's size; its children are cleared after, as the client does after drawing
	public Dimension render(Graphics2D graphics)
	{
		Dimension size = panelComponent.getPreferredSize();
		panelComponent.getChildren().clear();
		return size;
	}
}
