/*
 * Mutable holder for the five on/off options that decide what heal and feed restore; the one
 * instance in ConfigManager is overwritten by load, flipped by the settings menu and read by the
 * commands on each run.
 */
package org.alnovo.config;

public class AlnoVoSettings {

    /**
     * The heal flags gate the steps of HealCommand, and the feed flags gate the steps of
     * FeedCommand.
     */
    private boolean healHealth = true;
    private boolean healHunger = true;
    private boolean healSaturation = true;
    private boolean feedHunger = true;
    private boolean feedSaturation = true;

    public boolean isHealHealthEnabled() {
        return healHealth;
    }

    public void setHealHealthEnabled(boolean enabled) {
        this.healHealth = enabled;
    }

    public boolean isHealHungerEnabled() {
        return healHunger;
    }

    public void setHealHungerEnabled(boolean enabled) {
        this.healHunger = enabled;
    }

    public boolean isHealSaturationEnabled() {
        return healSaturation;
    }

    public void setHealSaturationEnabled(boolean enabled) {
        this.healSaturation = enabled;
    }

    public boolean isFeedHungerEnabled() {
        return feedHunger;
    }

    public void setFeedHungerEnabled(boolean enabled) {
        this.feedHunger = enabled;
    }

    public boolean isFeedSaturationEnabled() {
        return feedSaturation;
    }

    public void setFeedSaturationEnabled(boolean enabled) {
        this.feedSaturation = enabled;
    }

}
