package dev.pellalix.render;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.pellalix.color.KColor;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * KDraw — 2D renderer wrapping DrawContext with a simpler API.
 *
 * Usage:
 *   KDraw draw = new KDraw(ctx);
 *   draw.rect(x, y, w, h, color);
 *   draw.rectOutline(x, y, w, h, color);
 *   draw.textShadow("Hello!", x, y, KColor.WHITE);
 */
public class KDraw {

	private final class_332 ctx;
	private final class_327 textRenderer;

	/**
	 * The context is held, not copied, so a KDraw is only valid for the frame that supplied it.
	 */
	public KDraw(class_332 ctx) {
		this.ctx = ctx;
		// Text renderer is read once from the client instance, so the client must exist before
		// construction.
		this.textRenderer = class_310.method_1551().field_1772;
	}

	// ── Rectangle / Fill ──────────────────────────────────────────────────────

	/** Filled rectangle */
	public void rect(int x, int y, int w, int h, int color) {
		// Converts width and height to the exclusive corner pair the context expects; negative
		// sizes flip the corners.
		ctx.method_25294(x, y, x + w, y + h, color);
	}

	/** Filled rectangle with float coords */
	public void rectF(float x, float y, float w, float h, int color) {
		// Casts truncate toward zero, so 2.9 becomes 2 and -0.5 becomes 0.
		rect((int) x, (int) y, (int) w, (int) h, color);
	}

	/** Outlined rectangle with the given border thickness */
	public void rectOutline(int x, int y, int w, int h, int color, int thickness) {
		// Top and bottom strips span the full width; side strips fill only the gap between them,
		// so corners are not painted twice.
		rect(x, y, w, thickness, color);                       // top
		rect(x, y + h - thickness, w, thickness, color);       // bottom
		// Height here is h - 2*thickness; for h=10, thickness=2 each side strip is 6 tall starting
		// at y+2.
		rect(x, y + thickness, thickness, h - thickness * 2, color);       // left
		rect(x + w - thickness, y + thickness, thickness, h - thickness * 2, color); // right
	}

	/** 1px outlined rectangle (default thickness) */
	public void rectOutline(int x, int y, int w, int h, int color) {
		rectOutline(x, y, w, h, color, 1);
	}

	/** Panel — filled + outlined in one call */
	public void panel(int x, int y, int w, int h, int fill, int border) {
		rect(x, y, w, h, fill);
		// Fill goes first so the 1px border is painted over its edge.
		rectOutline(x, y, w, h, border);
	}

	/** Horizontal gradient rectangle */
	public void gradientH(int x, int y, int w, int h, int colorLeft, int colorRight) {
		// The context's gradient runs top to bottom, so each 1px column is filled with its own colour.
		for (int i = 0; i < w; i++)
			rect(x + i, y, 1, h, KColor.lerp(colorLeft, colorRight, (i + 0.5f) / w));
	}

	/** Vertical gradient rectangle */
	public void gradientV(int x, int y, int w, int h, int colorTop, int colorBottom) {
		// Drawn as two halves meeting at the midpoint color
		int mid = y + h / 2;
		// Both halves use the same midpoint colour, so the seam at y + h/2 matches; for odd h the
		// lower half is one row taller.
		ctx.method_25296(x, y, x + w, mid, colorTop, KColor.lerp(colorTop, colorBottom, 0.5f));
		ctx.method_25296(x, mid, x + w, y + h, KColor.lerp(colorTop, colorBottom, 0.5f), colorBottom);
	}

	/** Rounded rectangle (pixel-stepped approximation) */
	public void rectRounded(int x, int y, int w, int h, int color, int radius) {
		// Radius is capped at half the smaller side, e.g. w=10, h=6, radius=8 gives 3, so the body
		// strips never go negative.
		radius = Math.min(radius, Math.min(w / 2, h / 2));
		// Body
		rect(x + radius, y, w - radius * 2, h, color);
		// Side strips cover only the middle rows; the radius-tall corner areas are left to
		// drawCorner.
		rect(x, y + radius, radius, h - radius * 2, color);
		rect(x + w - radius, y + radius, radius, h - radius * 2, color);
		// Corners (quarter circles)
		drawCorner(x + radius, y + radius, radius, color, 0); // top-left
		// Right and bottom corner centres are shifted in by one pixel so the arc stays inside x +
		// w and y + h.
		drawCorner(x + w - radius - 1, y + radius, radius, color, 1); // top-right
		drawCorner(x + radius, y + h - radius - 1, radius, color, 2); // bottom-left
		drawCorner(x + w - radius - 1, y + h - radius - 1, radius, color, 3); // bottom-right
	}

	/**
	 * Draws one quarter disc as horizontal 1px spans; quadrant 0..3 is top-left, top-right,
	 * bottom-left, bottom-right, other values draw nothing.
	 */
	private void drawCorner(int cx, int cy, int radius, int color, int quadrant) {
		for (int dy = 0; dy < radius; dy++) {
			// Span half-width from the circle equation, e.g. radius 4 and dy 2 gives sqrt(12)
			// truncated to 3.
			int dx = (int) Math.sqrt((double) radius * radius - (double) dy * dy);
			switch (quadrant) {
				case 0 -> rect(cx - dx, cy - dy, dx, 1, color);
				case 1 -> rect(cx, cy - dy, dx, 1, color);
				case 2 -> rect(cx - dx, cy + dy, dx, 1, color);
				case 3 -> rect(cx, cy + dy, dx, 1, color);
			}
		}
	}

	// ── Lines ─────────────────────────────────────────────────────────────────

	public void lineH(int x, int y, int length, int color) {
		rect(x, y, length, 1, color);
	}

	public void lineV(int x, int y, int length, int color) {
		rect(x, y, 1, length, color);
	}

	/** Line between arbitrary points (Bresenham, pixel-snapped) */
	public void line(int x1, int y1, int x2, int y2, int color) {
		int dx = Math.abs(x2 - x1), dy = Math.abs(y2 - y1);
		int sx = x1 < x2 ? 1 : -1, sy = y1 < y2 ? 1 : -1;
		// Error term of the integer line algorithm; the loop stops only when the start point
		// reaches the end point exactly.
		int err = dx - dy;
		while (true) {
			rect(x1, y1, 1, 1, color);
			if (x1 == x2 && y1 == y2) break;
			int e2 = err * 2;
			// Both checks can pass in one step, which yields a diagonal move.
			if (e2 > -dy) { err -= dy; x1 += sx; }
			if (e2 <  dx) { err += dx; y1 += sy; }
		}
	}

	// ── Text ──────────────────────────────────────────────────────────────────

	/** Plain text, no shadow */
	public void text(String text, int x, int y, int color) {
		ctx.method_51433(textRenderer, text, x, y, color, false);
	}

	/** Text with default MC drop shadow */
	public void textShadow(String text, int x, int y, int color) {
		ctx.method_51433(textRenderer, text, x, y, color, true);
	}

	/** Text from a Text object */
	public void text(class_2561 text, int x, int y, int color) {
		ctx.method_51439(textRenderer, text, x, y, color, false);
	}

	/** Text from a Text object with shadow */
	public void textShadow(class_2561 text, int x, int y, int color) {
		ctx.method_51439(textRenderer, text, x, y, color, true);
	}

	/** Centered text (horizontal) */
	public void textCenteredX(String text, int regionX, int regionWidth, int y, int color) {
		int tw = textRenderer.method_1727(text);
		// A string wider than the region gives a negative offset, so the text starts left of
		// regionX.
		text(text, regionX + (regionWidth - tw) / 2, y, color);
	}

	/** Centered text (vertical) */
	public void textCenteredY(String text, int x, int regionY, int regionHeight, int color) {
		// Fixed 9px line height from textHeight(), not measured from the font.
		int th = textHeight();
		text(text, x, regionY + (regionHeight - th) / 2, color);
	}

	/** Centered text (both axes) */
	public void textCentered(String text, int regionX, int regionY, int regionW, int regionH, int color) {
		int tw = textRenderer.method_1727(text);
		int th = textHeight();
		text(text, regionX + (regionW - tw) / 2, regionY + (regionH - th) / 2, color);
	}

	/** Right-aligned text */
	public void textRight(String text, int endX, int y, int color) {
		int tw = textRenderer.method_1727(text);
		text(text, endX - tw, y, color);
	}

	public int textWidth(String text) { return textRenderer.method_1727(text); }
	public int textHeight()           { return 9; }

	// ── Textures ──────────────────────────────────────────────────────────────

	/** Draw full texture at (x, y) with given size */
	public void texture(class_2960 id, int x, int y, int w, int h) {
		// Texture size equals the draw size, so the whole image is stretched onto w by h from UV
		// 0,0.
		ctx.method_25290(id, x, y, 0f, 0f, w, h, w, h);
	}

	/** Draw a sub-region of a spritesheet texture */
	public void texturePart(class_2960 id, int x, int y, int w, int h,
	                        float u, float v, int regionW, int regionH,
	                        int texW, int texH) {
		ctx.method_25293(id, x, y, w, h, u, v, regionW, regionH, texW, texH);
	}

	/** Draw GUI texture (uses Minecraft's GUI texture coordinate system) */
	public void guiTexture(class_2960 id, int x, int y, int u, int v, int w, int h) {
		ctx.method_25302(id, x, y, u, v, w, h);
	}

	/** Draw texture with tint color (via modulation) */
	public void textureTinted(class_2960 id, int x, int y, int w, int h, int tint) {
		// Shader colour is global render state, so it is reset to white right after the draw.
		RenderSystem.setShaderColor(
			KColor.red(tint) / 255f,
			KColor.green(tint) / 255f,
			KColor.blue(tint) / 255f,
			KColor.alpha(tint) / 255f
		);
		texture(id, x, y, w, h);
		RenderSystem.setShaderColor(1f, 1f, 1f, 1f); // reset
	}

	// ── Scissor / clip ────────────────────────────────────────────────────────

	/** Start a scissor clip region — MUST be paired with scissorEnd() */
	public void scissorBegin(int x, int y, int w, int h) {
		// Takes width and height and passes the exclusive end corner, like rect.
		ctx.method_44379(x, y, x + w, y + h);
	}

	/** End current scissor clip */
	public void scissorEnd() {
		ctx.method_44380();
	}

	// ── Matrix transforms ──────────────────────────────────────────────────────

	/** Push current matrix transform */
	public void push() { ctx.method_51448().method_22903(); }

	/** Pop matrix transform */
	public void pop() { ctx.method_51448().method_22909(); }

	/** Translate origin */
	public void translate(float x, float y) {
		ctx.method_51448().method_46416(x, y, 0f);
	}

	/** Scale around origin */
	public void scale(float sx, float sy) {
		ctx.method_51448().method_22905(sx, sy, 1f);
	}

	/** Scale around a pivot point */
	public void scaleAround(float cx, float cy, float sx, float sy) {
		// Translate, transform, translate back applies the scale about (cx, cy) instead of the
		// origin.
		translate(cx, cy);
		scale(sx, sy);
		translate(-cx, -cy);
	}

	/** Rotate around origin (degrees) */
	public void rotate(float degrees) {
		// Rotates only the position matrix about the z axis, leaving the normal matrix unchanged.
		ctx.method_51448().method_23760().method_23761().rotateZ((float) Math.toRadians(degrees));
	}

	/** Rotate around a pivot point (degrees) */
	public void rotateAround(float cx, float cy, float degrees) {
		translate(cx, cy);
		rotate(degrees);
		translate(-cx, -cy);
	}

	// ── Kaboom-specific helpers ───────────────────────────────────────────────

	/** Run drawing code translated to (x, y) */
	public void at(float x, float y, Runnable content){
		// Push and pop bracket the content, but a throwing Runnable skips pop and leaves the stack
		// unbalanced.
		push();
		translate(x, y);
		content.run();
		pop();
	}

	/** Run drawing code scaled around a pivot point */
	public void scaled(float cx, float cy, float sx, float sy, Runnable content){
		push();
		scaleAround(cx, cy, sx, sy);
		content.run();
		pop();
	}

	/** Run drawing code shifted along the z axis */
	public void withZ(float z, Runnable content){
		push();
		// Shifts depth only, which changes which elements draw on top.
		ctx.method_51448().method_46416(0f, 0f, z);
		content.run();
		pop();
	}

	/** Run drawing code with default blending enabled */
	public void withBlend(Runnable content){
		// Blend stays enabled until after content returns and is then turned off, not restored to
		// any previous state.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		push();
		content.run();
		pop();
		RenderSystem.disableBlend();
	}

	/**
	 * Draw a Kaboom-styled notification/tooltip background.
	 */
	public void tooltipBackground(int x, int y, int w, int h) {
		// Semi-transparent background with an opaque orange border, argument order as KColor.of
		// expects.
		int bg     = KColor.of(240, 16, 0, 16);
		int border = KColor.of(255, 80, 0, 255);
		panel(x, y, w, h, bg, border);
	}

	/** Raw DrawContext access when you need something KDraw doesn't cover */
	public class_332 raw() { return ctx; }

	/** Raw TextRenderer */
	public class_327 font() { return textRenderer; }
}
