package dev.pellalix.render;

import dev.pellalix.color.KColor;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;

/**
 * KHud — registry-based HUD layer system.
 * Any feature mod can register HUD layers; Kaboom renders them all in order.
 *
 * Usage:
 *   KHud.register((draw, mc, delta) -> {
 *       draw.textShadow("Hello!", 4, 4, KColor.WHITE);
 *   });
 *
 * To remove:
 *   KHud.unregister(myLayer);
 */
public final class KHud {

	/** HUD render callback — receives KDraw already set up for HUD space */
	@FunctionalInterface
	public interface HudLayer {
		void draw(KDraw draw, class_310 mc, float tickDelta);
	}

	/**
	 * Shared list, drawn in registration order; each frame walks a copy, so a layer may register
	 * or unregister layers while it is drawn.
	 */
	private static final List<HudLayer> layers = new ArrayList<>();
	private static boolean registered = false;

	private KHud() {}

	/** Register a HUD layer */
	public static void register(HudLayer layer) {
		layers.add(layer);
		ensureHook();
	}

	/** Unregister a HUD layer */
	public static void unregister(HudLayer layer) {
		layers.remove(layer);
	}

	/** Hook into Fabric's HUD render event (only once, on first registration) */
	private static void ensureHook() {
		// The flag keeps the Fabric callback from being registered twice, which would draw every
		// layer twice per frame.
		if (registered) return;
		registered = true;
		HudRenderCallback.EVENT.register((context, tickDelta) -> {
			class_310 mc = class_310.method_1551();
			KDraw draw = new KDraw(context);
			for (HudLayer layer : new ArrayList<>(layers)) {
				// Partial tick is recomputed for each layer from the same counter, so every layer
				// gets the same value.
				layer.draw(draw, mc, tickDelta.method_60637(true));
			}
		});
	}

	// ── Built-in debug overlay ─────────────────────────────────────────────────
	private static boolean debugOverlayEnabled = false;

	/** Enable Kaboom's debug overlay — shows FPS, position, etc. */
	public static void enableDebugOverlay() {
		if (debugOverlayEnabled) return;
		debugOverlayEnabled = true;
		register((draw, mc, delta) -> {
			// No player means no position or facing to show, so the overlay skips the frame.
			if (mc.field_1724 == null) return;
			int pad = 4;
			int lh  = 11;
			String fps  = "FPS: " + mc.method_47599();
			String pos  = String.format("XYZ: %.1f / %.1f / %.1f",
					mc.field_1724.method_23317(), mc.field_1724.method_23318(), mc.field_1724.method_23321());
			String face = "Facing: " + mc.field_1724.method_5735().method_10151();

			// Box width fits the widest of the three lines plus padding on both sides.
			int w = Math.max(draw.textWidth(fps), Math.max(draw.textWidth(pos), draw.textWidth(face))) + pad * 2;
			// Height is three 11px lines plus top and bottom padding, e.g. 33 + 8 = 41.
			draw.rect(2, 2, w, lh * 3 + pad * 2, KColor.SHADOW);
			draw.textShadow(fps,  pad + 2, pad + 2,        KColor.WHITE);
			draw.textShadow(pos,  pad + 2, pad + 2 + lh,   KColor.WHITE);
			draw.textShadow(face, pad + 2, pad + 2 + lh*2, KColor.WHITE);
		});
	}
}
