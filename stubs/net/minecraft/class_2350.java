package net.minecraft;

import java.util.Locale;

/**
 * Stand-in for Minecraft's Direction (class_2350).
 */
public enum class_2350 {
    /**
     * Ordinals differ from Minecraft's order: DOWN, UP, NORTH, SOUTH, WEST, EAST.
     */
    NORTH, SOUTH, EAST, WEST, UP, DOWN;

    /** asString: the lower-case name */
    public String method_10151() { return name().toLowerCase(Locale.ROOT); }
}
