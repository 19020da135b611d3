package net.minecraft;

/**
 * Stand-in for Minecraft's RenderTickCounter (class_9779); the host passes its own.
 */
public interface class_9779 {

    /** getTickDelta */
    float method_60637(boolean ignoreFreeze);
}
