// Stand-in for the Paper server API: keeps tasks for the next tick, which the server runs after
// each console line.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<Runnable> tasks = new ArrayList<>();

    /**
     * Returns nothing; Bukkit returns the BukkitTask.
     */
    public void runTask(JavaPlugin plugin, Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        List<Runnable> due = new ArrayList<>(tasks);
        tasks.clear();
        due.forEach(Runnable::run);
    }

}
