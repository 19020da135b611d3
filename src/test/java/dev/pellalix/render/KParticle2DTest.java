/*
 * Checks KParticle2D's spawning helpers, ticking, fading by remaining life, removal of spent
 * particles and clear.
 */
package dev.pellalix.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pellalix.color.KColor;

import java.util.List;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KParticle2DTest {

    private class_332 ctx;

    @BeforeEach
    void setUp() {
        new class_310(new class_1041(854, 480, 2));
        ctx = new class_332();
    }

    @Test
    void burstAndRainTickDrawAndClear() {
        KParticle2D particles = new KParticle2D();
        particles.burst(100, 100, 5, KColor.WHITE);
        particles.rain(200, 100, 3, 0xFFBBDDFF);
        // 5 from the burst plus 3 from the rain.
        assertEquals(8, particles.count());
        particles.tick();
        particles.draw(new KDraw(ctx));
        // One fill per particle.
        assertEquals(8, ctx.calls.size());
        // Rain starts at alpha 200, a tick of its 80 spent
        assertTrue(ctx.calls.subList(5, 8).stream().allMatch(call -> call.endsWith(" C5BBDDFF")), ctx.calls::toString);
        particles.clear();
        assertEquals(0, particles.count());
    }

    @Test
    void particleFadesWithRemainingLifeAndDiesWhenItRunsOut() {
        KParticle2D particles = new KParticle2D();
        // With 200 as the start alpha and 4 as the life, the test expects the fade to follow the
        // remaining life.
        particles.spawn(10, 10, 0, 0, 0, KColor.WHITE, 200, 4, 2f);
        particles.tick();
        particles.tick();
        particles.draw(new KDraw(ctx));
        // Two of four ticks spent halve 200 to 100, which is 0x64; a 2-pixel square centred on
        // 10,10 covers 9,9 to 11,11.
        assertEquals(List.of("fill 9,9 11,11 64FFFFFF"), ctx.calls);
        particles.tick();
        particles.tick();
        // The fourth tick uses up the life and removes the particle.
        assertEquals(0, particles.count());
    }
}
