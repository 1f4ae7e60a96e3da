// Stand-in for the Paper server API: only the attribute the plug-in reads.
package org.bukkit.attribute;

public enum Attribute {
    MAX_HEALTH
}
