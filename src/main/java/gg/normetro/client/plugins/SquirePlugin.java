package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;

public abstract class SquirePlugin extends Plugin
{
	@Inject private Injector injector;

	private final List<Task> tasks = new ArrayList<>();
	private int sleepTicks;

	@Getter
	@Setter
	private boolean paintDisabled;

	@Getter
	private Instant started;

	protected abstract Class<?>[] tasks();

	protected void onStart()
	{
	}

	protected void onStop()
	{
	}

	@Override
	protected void startUp()
	{
		started = Instant.now();
		for (Class<?> type : tasks())
		{
			tasks.add((Task) injector.getInstance(type));
		}
		// Highest priority first; the sort is stable, so equal priorities keep the order of tasks()
		tasks.sort(Comparator.comparingInt(task -> -describe(task).priority()));
		onStart();
	}

	@Override
	protected void shutDown()
	{
		onStop();
		tasks.clear();
	}

	@Subscribe
	public void onGameTick(GameTick tick)
	{
		if (sleepTicks > 0)
		{
			sleepTicks--;
			return;
		}

		for (Task task : tasks)
		{
			boolean acted = task.run();
			sleepTicks = task.takeSleep();
			if (sleepTicks > 0 || acted && describe(task).blocking())
			{
				return;
			}
		}
	}

	private static TaskDesc describe(Task task)
	{
		return task.getClass().getAnnotation(TaskDesc.class);
	}
}
