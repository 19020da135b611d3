/*
 * Checks ARGB packing and unpacking, alpha clamping and rounding, and a per-channel blend.
 */
package dev.pellalix.color;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class KColorTest {

    @Test
    void buildsAndSplitsArgbChannels() {
        int c = KColor.of(255, 80, 0, 16);
        // Alpha 16 goes into the top byte, giving 0x10FF5000.
        assertEquals(0x10FF5000, c);
        assertEquals(List.of(16, 255, 80, 0), List.of(KColor.alpha(c), KColor.red(c), KColor.green(c), KColor.blue(c)));
        assertEquals(0xFF3C3C3C, KColor.of(60, 60, 60));
    }

    @Test
    void withAlphaHoldsAlphaWithinRange() {
        // -5 is clamped to 0 and 300 to 255.
        assertEquals(0x00FFFFFF, KColor.withAlpha(KColor.WHITE, -5));
        assertEquals(0xFF123456, KColor.withAlpha(0x00123456, 300));
        // 0.5 × 255 = 127.5 rounds to 128, which is 0x80.
        assertEquals(0x80123456, KColor.withAlphaF(0xFF123456, 0.5f));
    }

    @Test
    void lerpBlendsEveryChannelAlphaIncluded() {
        // Each channel halves with rounding: alpha 0 to FF gives 80, FF to 80, 80 to 40 and 40 to
        // 20.
        assertEquals(0x80804020, KColor.lerp(0x00000000, 0xFFFF8040, 0.5f));
    }
}
