/* Stand-in for the server's scheduler: delayed tasks run when the console advances the ticks. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Map<Integer, Map.Entry<Long, Runnable>> tasks = new LinkedHashMap<>();
	private long now;
	private int ids;

	/** Returns the task's ID, for cancelTask. */
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.put(++ids, Map.entry(now + delay, task));
		return ids;
	}

	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		scheduleSyncDelayedTask(plugin, task, delay);
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	public void tick(long ticks) {
		for (long i = 0; i < ticks; i++) {
			now++;
			for (Integer id : new ArrayList<>(tasks.keySet())) {
				Map.Entry<Long, Runnable> task = tasks.get(id);
				if (task != null && task.getKey() <= now) {
					tasks.remove(id);
					task.getValue().run();
				}
			}
		}
	}
}
