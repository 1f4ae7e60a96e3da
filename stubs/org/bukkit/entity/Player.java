// Stand-in for the Paper server API: a player with the permissions given when joining, health,
// food level, saturation and a MAX_HEALTH attribute of 20.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public class Player extends HumanEntity {

    private final Set<String> permissions;
    private final AttributeInstance maxHealth = new AttributeInstance(20);
    private double health;
    private int foodLevel;
    private float saturation;

    public Player(String name, PrintStream out, double health, int foodLevel, float saturation, Set<String> permissions) {
        super(name, out);
        this.health = health;
        this.foodLevel = foodLevel;
        this.saturation = saturation;
        this.permissions = permissions;
    }

    public boolean hasPermission(String permission) {
        // Only the set given at join counts here, where Bukkit also grants permissions to
        // operators and through declared defaults.
        return permissions.contains(permission);
    }

    /**
     * MAX_HEALTH is the only attribute.
     */
    public AttributeInstance getAttribute(Attribute attribute) {
        return maxHealth;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // Any value is kept here, where Bukkit throws for health outside 0 to max health.
        this.health = health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

}
