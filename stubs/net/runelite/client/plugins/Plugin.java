// Stand-in for the game client.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

// A Guice module, so the @Provides methods of a plug-in are bound when it is installed
public abstract class Plugin implements Module
{
	@Override
	public void configure(Binder binder)
	{
	}

	protected void startUp()
	{
	}

	protected void shutDown()
	{
	}
}
