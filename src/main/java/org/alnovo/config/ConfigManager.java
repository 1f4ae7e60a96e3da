/*
 * Links the plugin's config file to one AlnoVoSettings instance: load copies five keys under heal
 * and feed into it, and save writes the same keys back and writes the file. The settings object is
 * created once and never replaced, so references that others take through getSettings stay
 * current.
 */
package org.alnovo.config;

import org.alnovo.AlnoVo;

public class ConfigManager {

    private final AlnoVo plugin;
    private final AlnoVoSettings settings;

    public ConfigManager(AlnoVo plugin) {
        this.plugin = plugin;
        this.settings = new AlnoVoSettings();
    }

    public AlnoVoSettings getSettings() {
        return settings;
    }

    /**
     * Missing keys read as false, replacing the true defaults in AlnoVoSettings, so an
     * incomplete config turns those options off.
     */
    public void load() {
        settings.setHealHealthEnabled(plugin.getConfig().getBoolean("heal.health"));
        settings.setHealHungerEnabled(plugin.getConfig().getBoolean("heal.hunger"));
        settings.setHealSaturationEnabled(plugin.getConfig().getBoolean("heal.saturation"));
        settings.setFeedHungerEnabled(plugin.getConfig().getBoolean("feed.hunger"));
        settings.setFeedSaturationEnabled(plugin.getConfig().getBoolean("feed.saturation"));
    }

    /**
     * Key names here must match those in load, or a saved value would not be read back on the next
     * start.
     */
    public void save() {
        plugin.getConfig().set("heal.health", settings.isHealHealthEnabled());
        plugin.getConfig().set("heal.hunger", settings.isHealHungerEnabled());
        plugin.getConfig().set("heal.saturation", settings.isHealSaturationEnabled());
        plugin.getConfig().set("feed.hunger", settings.isFeedHungerEnabled());
        plugin.getConfig().set("feed.saturation", settings.isFeedSaturationEnabled());

        plugin.saveConfig();
    }

}
