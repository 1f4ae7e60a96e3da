// Stand-in for the Paper server API: only the materials the plug-in uses.
package org.bukkit;

public enum Material {
    GRAY_STAINED_GLASS_PANE,
    LIME_DYE,
    GRAY_DYE
}
