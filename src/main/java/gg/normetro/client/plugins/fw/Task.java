package gg.normetro.client.plugins.fw;

public abstract class Task
{
	private int sleepTicks;

	// True when the task acted
	public abstract boolean run();

	// The task loop idles for this many game ticks before any task runs again
	public void sleep(int ticks)
	{
		sleepTicks = ticks;
	}

	// Hands the ticks asked for by sleep to the task loop, once
	public int takeSleep()
	{
		int ticks = sleepTicks;
		sleepTicks = 0;
		return ticks;
	}
}
