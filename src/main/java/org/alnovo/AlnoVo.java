/*
 * Plugin entry point: on enable it loads the settings, binds the heal, feed and alnovo commands
 * and registers the click listener for the settings menu, and on disable it only logs. The
 * ConfigManager it holds is the single shared source of settings that the commands, the menu and
 * the listener reach through getConfigManager.
 */
package org.alnovo;

import org.bukkit.plugin.java.JavaPlugin;
import org.alnovo.commands.FeedCommand;
import org.alnovo.commands.HealCommand;
import org.alnovo.commands.AlnoVoCommand;
import org.alnovo.config.ConfigManager;
import org.alnovo.gui.SettingsMenu;
import org.alnovo.gui.SettingsMenuListener;

@SuppressWarnings("unused")
public final class AlnoVo extends JavaPlugin {

    private ConfigManager configManager;

    @Override
    public void onEnable() {
        getLogger().info("AlnoVo enabled!");

        // Settings are loaded before any command or listener is registered, because all of them
        // read the settings through getConfigManager.
        configManager = new ConfigManager(this);
        configManager.load();

        getCommand("heal").setExecutor(new HealCommand(this));
        getCommand("feed").setExecutor(new FeedCommand(this));
        // One instance serves as both executor and tab completer for "alnovo".
        AlnoVoCommand alnoVoCommand = new AlnoVoCommand(this);
        getCommand("alnovo").setExecutor(alnoVoCommand);
        getCommand("alnovo").setTabCompleter(alnoVoCommand);

        SettingsMenu settingsMenu = new SettingsMenu(this);
        getServer().getPluginManager().registerEvents(new SettingsMenuListener(this, settingsMenu), this);
    }

    @Override
    public void onDisable() {
        getLogger().info("AlnoVo disabled");
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

}
