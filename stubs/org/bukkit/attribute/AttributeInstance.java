// Stand-in for the Paper server API.
package org.bukkit.attribute;

public class AttributeInstance {

    private final double value;

    public AttributeInstance(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

}
