package gg.normetro.torsalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Injector;

import gg.normetro.torsalio.overlay.TorsaLioInfoBox;

import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Projectile;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.HostExample;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.InventoryChanged;
import org.junit.jupiter.api.Test;
import torsalio.task.BaitTracker;

// Drives the plug-in through the example's wiring and world: the local player at the spot, another player
// (hop), two fishing spots (the second under the hint arrow), a knife, a fish and fish chunks
class SquireTorsaLioTest
{
	private final Client client = HostExample.world();
	private final SquireTorsaLio plugin = new SquireTorsaLio();
	private final Injector injector = HostExample.start(plugin);
	private final Player other = client.getPlayers().get(1);
	private final WorldPoint spot = client.getLocalPlayer().getWorldLocation();

	private List<String> tick()
	{
		client.getActions().clear();
		injector.getInstance(EventBus.class).post(new GameTick());
		return client.getActions();
	}

	private void post(InventoryChanged.ChangeType type, int itemId)
	{
		injector.getInstance(EventBus.class).post(new InventoryChanged(type, itemId));
	}

	private String fishAt(NPC npc)
	{
		return "null NPC '' at " + npc.getWorldLocation();
	}

	@Test
	void startAddsTrackerAndInfoBoxAndStopRemovesThem()
	{
		List<?> overlays = injector.getInstance(OverlayManager.class).getOverlays();
		BaitTracker tracker = injector.getInstance(BaitTracker.class);
		assertEquals(List.of(injector.getInstance(TorsaLioInfoBox.class)), overlays);
		post(InventoryChanged.ChangeType.ITEM_ADDED, 22826);
		assertEquals(1, tracker.getCatchCount());

		HostExample.stop(injector, plugin);
		post(InventoryChanged.ChangeType.ITEM_ADDED, 22826);
		assertEquals(1, tracker.getCatchCount());
		assertTrue(overlays.isEmpty());
	}

	@Test
	void hopsFirstThenSleepsThenRunsTheHighestTaskThatActs()
	{
		client.getItems().remove(new Item(22818));
		client.getTileObjects().add(new TileObject(34648, new WorldPoint(1378, 3629, 0)));
		client.getLocalPlayer().setWorldLocation(new WorldPoint(1370, 3629, 0));

		assertEquals(List.of("hop to World(id=304, normal=true, members=true, playerCount=500)"), tick());
		assertEquals(304, client.getWorld());
		for (int i = 0; i < 4; i++)
		{
			assertEquals(List.of(), tick());
		}
		assertEquals(List.of("null " + client.getTileObjects().get(0)), tick());

		client.getItems().addAll(Collections.nCopies(2, new Item(2162)));
		assertEquals(List.of("walk to " + spot), tick());
		assertEquals(spot, client.getLocalPlayer().getWorldLocation());
	}

	@Test
	void doesNotHopWhenHopWorldsIsStoredOff()
	{
		injector.getInstance(ConfigManager.class).setConfiguration("squiretorsalio", "hopWorlds", false);
		assertTrue(tick().stream().noneMatch(action -> action.startsWith("hop")));
		assertEquals(301, client.getWorld());
	}

	@Test
	void dropsOneFishWhenTheInventoryIsFull()
	{
		client.getPlayers().remove(other);
		client.getItems().addAll(Collections.nCopies(25, new Item(22829)));
		assertEquals(List.of("drop Item(id=22826)"), tick());
		assertTrue(tick().stream().noneMatch(action -> action.startsWith("drop")));
	}

	@Test
	void fishesTheSpotUnderTheHintArrowElseTheNearestFreeOneInReach()
	{
		injector.getInstance(ConfigManager.class).setConfiguration("squiretorsalio", "hopWorlds", false);
		NPC nearer = client.getNpcs().get(0);
		NPC marked = client.getNpcs().get(1);
		client.getNpcs().add(new NPC("", new WorldPoint(1376, 3645, 0)));
		assertEquals(List.of("use Item(id=22826) on Item(id=946)", fishAt(marked)), tick());

		other.setInteracting(marked);
		assertEquals(fishAt(nearer), tick().get(1));

		client.getProjectiles().add(new Projectile(1, spot, nearer.getLocalLocation()));
		assertEquals(1, tick().size());

		client.getProjectiles().clear();
		other.setInteracting(null);
		client.getProjectiles().add(new Projectile(1632, spot, client.getLocalPlayer().getLocalLocation()));
		assertEquals(1, tick().size());
	}

	@Test
	void countsAddedFishPearlsAndTench()
	{
		BaitTracker tracker = injector.getInstance(BaitTracker.class);
		post(InventoryChanged.ChangeType.ITEM_ADDED, 22835);
		post(InventoryChanged.ChangeType.ITEM_ADDED, 22820);
		post(InventoryChanged.ChangeType.ITEM_ADDED, 22840);
		post(InventoryChanged.ChangeType.ITEM_REMOVED, 22835);
		assertEquals(List.of(1, 1, 1), List.of(tracker.getCatchCount(), tracker.getFirstItemCount(), tracker.getSecondItemCount()));
	}

	@Test
	void infoBoxHidesWhilePaintIsDisabledAndScalesCountsToAnHour() throws InterruptedException
	{
		TorsaLioInfoBox infoBox = injector.getInstance(TorsaLioInfoBox.class);
		plugin.setPaintDisabled(true);
		assertNull(infoBox.render(null));

		Thread.sleep(20);
		long before = Duration.between(plugin.getStarted(), Instant.now()).toMillis();
		long rate = infoBox.perHour(1000);
		long after = Duration.between(plugin.getStarted(), Instant.now()).toMillis();
		assertTrue(rate <= 3_600_000_000L / before && rate >= 3_600_000_000L / after - 1);
	}
}
