// Stand-in for the Paper server API: a plug-in's base class, given its server, name and data
// folder by the server before onEnable.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private Server server;
    private String name;
    private File dataFolder;
    private FileConfiguration config;

    public final void init(Server server, String name, File dataFolder) {
        this.server = server;
        this.name = name;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    /**
     * Null where plugin.yml doesn't declare the command.
     */
    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    /**
     * The data folder's config.yml, with the jar's config.yml as defaults for the keys it lacks.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(new File(dataFolder, "config.yml"),
                    getClass().getClassLoader().getResourceAsStream("config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save();
    }

}
