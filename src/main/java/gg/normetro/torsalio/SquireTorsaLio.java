/*
 * Registers a plugin, off by default, that hands a fixed list of task classes to its base plugin
 * and, while running, feeds event-bus events to a shared bait tracker and shows an info box on
 * screen. onStart clears the tracker, then registers it and adds the overlay; onStop undoes both
 * but does not clear the tracker, so its counts stay as they were until the next start.
 */
package gg.normetro.torsalio;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.torsalio.overlay.TorsaLioInfoBox;
import gg.normetro.client.plugins.SquirePlugin;

import torsalio.task.BaitTracker;
import torsalio.task.DropCatchTask;
import torsalio.task.FishingTask;
import torsalio.task.GatherBaitTask;
import torsalio.task.HopAvoidPlayerTask;
import torsalio.task.WalkToSpotTask;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

@PluginDescriptor(
	name = "Squire Aerial Fisher",
	enabledByDefault = false
)
public class SquireTorsaLio extends SquirePlugin
{
	@Inject private OverlayManager overlayManager;

	@Inject private BaitTracker tracker;
	@Inject private TorsaLioInfoBox infoBox;
	@Inject private EventBus eventBus;

	/**
	 * Lets Guice inject the plugin's config by asking the config manager for the
	 * SquireTorsaLioConfig instance.
	 */
	@Provides
	SquireTorsaLioConfig provideConfig(ConfigManager manager)
	{
		return manager.getConfig(SquireTorsaLioConfig.class);
	}

	protected Class<?>[] tasks()
	{
		return new Class<?>[]{
			HopAvoidPlayerTask.class,
			GatherBaitTask.class,
			DropCatchTask.class,
			WalkToSpotTask.class,
			FishingTask.class
		};
	}

	@Override
	protected void onStart()
	{
		// The reset comes before registering, so no event of the new run lands on counts left over
		// from an earlier run.
		tracker.reset();
		eventBus.register(tracker);
		overlayManager.add(infoBox);
	}

	@Override
	protected void onStop()
	{
		eventBus.unregister(tracker);
		overlayManager.remove(infoBox);
	}
}
