/* Stand-in for the server's scheduler: delayed tasks run when the console advances the ticks. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
	private long now;

	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(Map.entry(now + delay, task));
	}

	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		scheduleSyncDelayedTask(plugin, task, delay);
	}

	public void tick(long ticks) {
		for (long i = 0; i < ticks; i++) {
			now++;
			for (Map.Entry<Long, Runnable> task : new ArrayList<>(tasks)) {
				if (task.getKey() <= now) {
					tasks.remove(task);
					task.getValue().run();
				}
			}
		}
	}
}
