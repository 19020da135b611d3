package com.mojang.blaze3d.systems;

/**
 * Stand-in for Blaze3D's RenderSystem: holds the shader colour and the blend flag, which the
 * DrawContext stand-in reads into its record.
 */
public final class RenderSystem {

    private static final float[] shaderColor = {1f, 1f, 1f, 1f};
    private static boolean blend;

    private RenderSystem() {}

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() { return shaderColor.clone(); }

    public static void enableBlend() { blend = true; }

    /**
     * Empty here; the real one sets the blend function.
     */
    public static void defaultBlendFunc() {}

    public static void disableBlend() { blend = false; }

    public static boolean isBlendEnabled() { return blend; }
}
