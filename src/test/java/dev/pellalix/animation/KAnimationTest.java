/*
 * Checks easeOutBack at its ends and its overshoot, and that a linear KTween gives from before
 * start and to after its duration.
 */
package dev.pellalix.animation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class KAnimationTest {

    @Test
    void easeOutBackRunsFromZeroToOneOvershootingOnTheWay() {
        assertEquals(0f, KAnimation.easeOutBack(0f), 1e-6f);
        assertEquals(1f, KAnimation.easeOutBack(1f), 1e-6f);
        // At t = 0.8, u = -0.2 gives 1 - 2.70158 × 0.008 + 1.70158 × 0.04 ≈ 1.046.
        assertTrue(KAnimation.easeOutBack(0.8f) > 1f);
    }

    @Test
    void tweenHoldsFromUntilStartedThenReachesTo() throws InterruptedException {
        KAnimation.KTween tween = new KAnimation.KTween(10f, 20f, 200L, t -> t);
        assertEquals(10f, tween.get());
        tween.start();
        float early = tween.get();
        // Elapsed time may still be zero here, so 10 itself passes.
        assertTrue(early >= 10f && early < 20f, "early " + early);
        // 250 ms is past the 200 ms duration, so get returns 20 exactly.
        Thread.sleep(250);
        assertEquals(20f, tween.get());
    }
}
