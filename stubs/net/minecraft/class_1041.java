package net.minecraft;

/**
 * Stand-in for Minecraft's Window (class_1041): a framebuffer size and a GUI scale; the scaled size
 * is the framebuffer size divided by the scale, rounded up.
 */
public class class_1041 {

    private final int framebufferWidth;
    private final int framebufferHeight;
    private final double scaleFactor;

    public class_1041(int framebufferWidth, int framebufferHeight, double scaleFactor) {
        this.framebufferWidth = framebufferWidth;
        this.framebufferHeight = framebufferHeight;
        this.scaleFactor = scaleFactor;
    }

    /** getScaledWidth */
    public int method_4486() { return (int) Math.ceil(framebufferWidth / scaleFactor); }

    /** getScaledHeight */
    public int method_4502() { return (int) Math.ceil(framebufferHeight / scaleFactor); }

    /** getFramebufferWidth */
    public int method_4489() { return framebufferWidth; }

    /** getFramebufferHeight */
    public int method_4506() { return framebufferHeight; }

    /** getScaleFactor */
    public double method_4495() { return scaleFactor; }
}
