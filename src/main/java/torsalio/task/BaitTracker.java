package torsalio.task;

import com.google.inject.Singleton;

import java.util.List;

import lombok.Getter;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.events.InventoryChanged;

@Singleton
public class BaitTracker
{
    @Getter
    private int catchCount;

    @Getter
    private int firstItemCount;

    @Getter
    private int secondItemCount;

    public void reset()
    {
        this.catchCount = 0;
        this.firstItemCount = 0;
        this.secondItemCount = 0;
    }

    @Subscribe
    public void onInventoryChanged(InventoryChanged event)
    {
        if (event.getChangeType() == InventoryChanged.ChangeType.ITEM_ADDED)
        {
            if (List.of(22826, 22829, 22832, 22835).contains(event.getItemId()))
            {
                this.catchCount++;
            }

            if (event.getItemId() == 22820)
            {
                this.firstItemCount++;
            }

            if (event.getItemId() == 22840)
            {
                this.secondItemCount++;
            }
        }
    }
}
