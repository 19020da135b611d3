package net.minecraft;

/**
 * Stand-in for Minecraft's Text (class_2561): a plain string.
 */
public interface class_2561 {

    String getString();

    /** Text.of(string) */
    static class_2561 method_30163(String string) {
        // A null string here makes getString give null; Minecraft's Text.of gives empty text
        // instead.
        return () -> string;
    }
}
