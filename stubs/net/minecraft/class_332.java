package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joml.Vector3f;

/**
 * Stand-in for Minecraft's DrawContext (class_332): draws nothing, but records every call in order
 * as one readable line: positions passed through the current position matrix, colours as ARGB hex,
 * and for textures the shader colour in force; " blend" ends a line drawn with blending on.
 */
public class class_332 {

    /** The recorded calls, oldest first */
    public final List<String> calls = new ArrayList<>();

    private final class_4587 matrices = new class_4587();

    /** fill */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill " + pos(x1, y1) + " " + pos(x2, y2) + " " + hex(color));
    }

    /** fillGradient, top colour to bottom colour */
    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
        record("gradient " + pos(x1, y1) + " " + pos(x2, y2) + " " + hex(colorStart) + " " + hex(colorEnd));
    }

    /** drawText, returning the x after the text */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        record("text \"" + text + "\" " + pos(x, y) + " " + hex(color) + (shadow ? " shadow" : ""));
        // Minecraft adds one to this x when shadow is set; this stub never does.
        return x + textRenderer.method_1727(text);
    }

    /** drawText for a Text */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(textRenderer, text.getString(), x, y, color, shadow);
    }

    /** drawTexture sampling a region the size of the drawn area */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
                             int textureWidth, int textureHeight) {
        method_25293(texture, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
    }

    /** drawTexture sampling a region of its own size */
    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        float[] tint = RenderSystem.getShaderColor();
        record("texture " + texture + " " + pos(x, y) + " " + pos(x + width, y + height)
                + " uv " + u + "," + v + " region " + regionWidth + "x" + regionHeight
                + " of " + textureWidth + "x" + textureHeight
                + String.format(Locale.ROOT, " tint %.2f,%.2f,%.2f,%.2f", tint[0], tint[1], tint[2], tint[3]));
    }

    /** drawTexture from a 256 by 256 GUI sheet */
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        method_25293(texture, x, y, width, height, u, v, width, height, 256, 256);
    }

    /** enableScissor */
    public void method_44379(int x1, int y1, int x2, int y2) {
        record("scissor " + pos(x1, y1) + " " + pos(x2, y2));
    }

    /** disableScissor */
    public void method_44380() { record("scissor off"); }

    /** getMatrices */
    public class_4587 method_51448() { return matrices; }

    private String pos(float x, float y) {
        Vector3f p = matrices.method_23760().method_23761().transformPosition(x, y, 0, new Vector3f());
        return Math.round(p.x) + "," + Math.round(p.y);
    }

    private static String hex(int color) { return String.format("%08X", color); }

    private void record(String line) {
        calls.add(RenderSystem.isBlendEnabled() ? line + " blend" : line);
    }
}
