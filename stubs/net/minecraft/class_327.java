package net.minecraft;

/**
 * Stand-in for Minecraft's TextRenderer (class_327): a fixed-width font, 6 px a character.
 */
public class class_327 {

    /** getWidth */
    public int method_1727(String text) { return text.length() * 6; }
}
