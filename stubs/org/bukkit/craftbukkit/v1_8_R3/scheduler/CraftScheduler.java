// Stand-in for the Minecraft server (CraftBukkit 1.8.8), see README: only what the plugin calls.
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Runs tasks on a tick clock that only moves when told to; "async" tasks run on it too. A task is
 * due delay ticks after it was scheduled, then every period ticks when it repeats. What a task
 * throws is logged.
 */
public class CraftScheduler implements BukkitScheduler {

	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;
	private int ids;
	private final Consumer<String> log;

	public CraftScheduler(Consumer<String> log) {
		this.log = log;
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, -1);
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		Task scheduled = new Task(++ids, plugin, task, currentTick + delay, period);
		tasks.add(scheduled);
		return scheduled;
	}

	public int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return runTaskLater(plugin, task, delay).getTaskId();
	}

	/** Moves the clock on by ticks, running each task when its tick comes, in order of scheduling. */
	public void tick(long ticks) {
		for (long i = 0; i < ticks; i++) {
			currentTick++;
			for (Task task : new ArrayList<Task>(tasks)) {
				if (task.next <= currentTick && tasks.contains(task)) {
					if (task.period > 0) {
						task.next = currentTick + task.period;
					} else {
						tasks.remove(task);
					}
					try {
						task.task.run();
					} catch (RuntimeException e) {
						log.accept("error: task #" + task.id + " threw " + e);
					}
				}
			}
		}
	}

	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}

	private static class Task implements BukkitTask {

		final int id;
		final Plugin plugin;
		final Runnable task;
		final long period;
		long next;

		Task(int id, Plugin plugin, Runnable task, long next, long period) {
			this.id = id;
			this.plugin = plugin;
			this.task = task;
			this.next = next;
			this.period = period;
		}

		public int getTaskId() {
			return id;
		}
	}
}
