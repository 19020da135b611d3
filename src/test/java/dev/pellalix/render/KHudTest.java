/*
 * Checks KHud through the HUD event as the game fires it. Layers draw in registration order and
 * receive the event's delta, and they stop drawing once unregistered. A layer may change the list
 * while it is being drawn. The debug overlay draws only once a player is set.
 */
package dev.pellalix.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.pellalix.color.KColor;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KHudTest {

    private class_310 mc;

    @BeforeEach
    void setUp() {
        // Kept in a field so tests can set fps and field_1724 on it.
        mc = new class_310(new class_1041(854, 480, 2));
    }

    /** One frame as the game fires it */
    static List<String> frame() {
        class_332 ctx = new class_332();
        // The event's lambda returns 0.25 whatever it is given, and layers see that as delta.
        HudRenderCallback.EVENT.invoker().onHudRender(ctx, ignoreFreeze -> 0.25f);
        return ctx.calls;
    }

    @Test
    void layersDrawInOrderOnceAFrameUntilUnregistered() {
        KHud.HudLayer first = (draw, client, delta) -> draw.text("first " + delta, 0, 0, KColor.WHITE);
        KHud.HudLayer second = (draw, client, delta) -> draw.text("second", 0, 0, KColor.WHITE);
        KHud.register(first);
        KHud.register(second);
        assertEquals(List.of("text \"first 0.25\" 0,0 FFFFFFFF", "text \"second\" 0,0 FFFFFFFF"), frame());
        KHud.unregister(first);
        assertEquals(List.of("text \"second\" 0,0 FFFFFFFF"), frame());
        // Removed so these layers do not draw in frames of later tests.
        KHud.unregister(second);
    }

    @Test
    void aLayerMayUnregisterItselfAndRegisterAnotherWhileDrawn() {
        KHud.HudLayer later = (draw, client, delta) -> draw.text("later", 0, 0, KColor.WHITE);
        KHud.HudLayer next = (draw, client, delta) -> draw.text("next", 0, 0, KColor.WHITE);
        KHud.register(new KHud.HudLayer() {
            @Override
            public void draw(KDraw draw, class_310 client, float delta) {
                KHud.unregister(this);
                KHud.register(next);
            }
        });
        KHud.register(later);
        // The first layer drew nothing and registered next, yet next only appears in the following
        // frame, while later still draws in this one.
        assertEquals(List.of("text \"later\" 0,0 FFFFFFFF"), frame());
        assertEquals(List.of("text \"later\" 0,0 FFFFFFFF", "text \"next\" 0,0 FFFFFFFF"), frame());
        KHud.unregister(later);
        KHud.unregister(next);
    }

    @Test
    void debugOverlayShowsFpsPositionAndFacingOnlyWithAPlayer() {
        KHud.enableDebugOverlay();
        // Enabling twice still yields one overlay below.
        KHud.enableDebugOverlay();
        // Nothing is drawn while there is no player.
        assertEquals(List.of(), frame());
        mc.fps = 60;
        mc.field_1724 = new class_746(1.5, 64, -3, class_2350.EAST);
        assertEquals(List.of("fill 2,2 142,43 80000000",
                "text \"FPS: 60\" 6,6 FFFFFFFF shadow",
                "text \"XYZ: 1.5 / 64.0 / -3.0\" 6,17 FFFFFFFF shadow",
                "text \"Facing: east\" 6,28 FFFFFFFF shadow"), frame());
    }
}
