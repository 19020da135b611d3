package net.minecraft;

/**
 * Stand-in for Minecraft's MinecraftClient (class_310): the one client, made by the host part with
 * its window; the host sets the player and the fps.
 */
public class class_310 {

    private static class_310 instance;

    /** textRenderer */
    public final class_327 field_1772 = new class_327();
    /** player, null with no world */
    public class_746 field_1724;
    /** What getCurrentFps reports */
    public int fps;

    private final class_1041 window;

    public class_310(class_1041 window) {
        this.window = window;
        instance = this;
    }

    /** getInstance */
    public static class_310 method_1551() { return instance; }

    /** getWindow */
    public class_1041 method_22683() { return window; }

    /** getCurrentFps */
    public int method_47599() { return fps; }
}
