package torsalio.task;

import com.google.inject.Inject;

import gg.normetro.torsalio.SquireTorsaLioConfig;
import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Worlds;

@TaskDesc(name = "Hopping to avoid nearby player", priority = 10, blocking = true)
public class HopAvoidPlayerTask extends Task {
  private final SquireTorsaLioConfig config;

  @Inject
  public HopAvoidPlayerTask(SquireTorsaLioConfig config) {
    this.config = config;
  }

  @Override
  public boolean run() {
    // Hop to a random normal members world with fewer than 900 players when another player is nearby
    if (Players.getNearest(player -> player != Players.getLocal()) != null
        && config.hopWorlds()) {
      Worlds.hopTo(
          Worlds.getRandom(
              world ->
                  world.isNormal()
                      && world.isMembers()
                      && world.getId() != Worlds.getCurrentId()
                      && world.getPlayerCount() < 900));
      sleep(4);
      return true;
    }
    return false;
  }
}
