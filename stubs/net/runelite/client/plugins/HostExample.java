// Stand-in for the game client: does the client's part for the plug-in, and is the program's start.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.torsalio.SquireTorsaLio;

import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.World;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.events.InventoryChanged;
import net.unethicalite.client.Static;
import torsalio.task.BaitTracker;

public class HostExample
{
	// Loads the plug-in as the client does: bound, installed as a module, on the event bus, started
	public static Injector start(SquireTorsaLio plugin)
	{
		Injector injector = Guice.createInjector(binder -> binder.bind(SquireTorsaLio.class).toInstance(plugin), plugin);
		injector.getInstance(EventBus.class).register(plugin);
		((Plugin) plugin).startUp();
		return injector;
	}

	public static void stop(Injector injector, SquireTorsaLio plugin)
	{
		((Plugin) plugin).shutDown();
		injector.getInstance(EventBus.class).unregister(plugin);
	}

	// A small world: the local player at the spot, another player near, two fishing spots, a knife, a fish and bait
	public static Client world()
	{
		Client client = new Client();
		Static.setClient(client);
		client.setLocalPlayer(new Player("Squire", new WorldPoint(1376, 3629, 0)));
		client.getPlayers().addAll(List.of(client.getLocalPlayer(), new Player("Other", new WorldPoint(1380, 3630, 0))));
		// Both bear the name that FishingTask compares with: a hidden string that comes out empty
		NPC marked = new NPC("", new WorldPoint(1380, 3625, 0));
		client.getNpcs().addAll(List.of(new NPC("", new WorldPoint(1377, 3629, 0)), marked));
		client.setHintArrowNpc(marked);
		client.getItems().addAll(List.of(new Item(946), new Item(22826), new Item(22818)));
		client.getWorlds().addAll(List.of(new World(301, true, true, 300), new World(302, true, false, 300),
			new World(303, true, true, 950), new World(304, true, true, 500), new World(305, false, true, 100)));
		client.setWorld(301);
		return client;
	}

	public static void main(String[] args)
	{
		Client client = world();
		SquireTorsaLio plugin = new SquireTorsaLio();
		Injector injector = start(plugin);
		EventBus eventBus = injector.getInstance(EventBus.class);
		for (int tick = 1; tick <= 8; tick++)
		{
			if (tick == 7)
			{
				// The player is moved off the spot
				client.getLocalPlayer().setWorldLocation(new WorldPoint(1370, 3629, 0));
			}
			eventBus.post(new GameTick());
			System.out.println("tick " + tick + ": " + client.getActions());
			client.getActions().clear();
		}

		eventBus.post(new InventoryChanged(InventoryChanged.ChangeType.ITEM_ADDED, 22826));
		System.out.println("fish caught: " + injector.getInstance(BaitTracker.class).getCatchCount());
		for (OverlayPanel overlay : injector.getInstance(OverlayManager.class).getOverlays())
		{
			try
			{
				System.out.println("info box: " + overlay.render(null));
			}
			catch (RuntimeException e)
			{
				e.printStackTrace();
			}
		}
		stop(injector, plugin);
	}
}
