package torsalio.task;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.util.Objects;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Dropping catch", priority = 6, blocking = true)
public class DropCatchTask extends Task
{
    @Override
    public boolean run()
    {
        Item fish = Inventory.getFirst(22826, 22829, 22832, 22835);

        if (!Inventory.isFull() || Objects.isNull(fish))
        {
            return false;
        }

        fish.drop();
        return true;
    }
}
