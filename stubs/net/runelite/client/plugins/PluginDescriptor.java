// Stand-in for the game client.
package net.runelite.client.plugins;

public @interface PluginDescriptor
{
	String name();

	boolean enabledByDefault();
}
