/*
 * Checks KScreenUtil's metrics, clamps, bounds tests and fraction conversions against an 855 by
 * 480 window at scale 2.
 */
package dev.pellalix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KScreenUtilTest {

    @BeforeAll
    static void setUp() {
        // 855 / 2 rounds up to a 428-wide GUI
        new class_310(new class_1041(855, 480, 2));
    }

    @Test
    void metricsComeFromTheWindow() {
        // 480 / 2 gives 240; the centres are half of each side, 214 and 120.
        assertEquals(List.of(428, 240, 214, 120, 855, 480), List.of(KScreenUtil.width(), KScreenUtil.height(),
                KScreenUtil.centerX(), KScreenUtil.centerY(), KScreenUtil.rawWidth(), KScreenUtil.rawHeight()));
        assertEquals(2.0, KScreenUtil.guiScale());
    }

    @Test
    void clampsAndBoundsStopAtTheLastPixel() {
        // Clamps stop at the last pixel, width − 1 = 427 and height − 1 = 239.
        assertEquals(427, KScreenUtil.clampX(500));
        assertEquals(0, KScreenUtil.clampY(-3));
        assertEquals(239, KScreenUtil.clampY(240));
        assertTrue(KScreenUtil.inBounds(427, 239));
        assertFalse(KScreenUtil.inBounds(428, 0));
        assertTrue(KScreenUtil.rectInBounds(0, 0, 428, 240));
        // Starting at x 1, a 428-wide rect ends at 429, past the edge.
        assertFalse(KScreenUtil.rectInBounds(1, 0, 428, 240));
    }

    @Test
    void fractionsConvertBothWaysTruncating() {
        // 214 / 428 = 0.5 and 60 / 240 = 0.25.
        assertEquals(0.5f, KScreenUtil.toFractionX(214));
        assertEquals(0.25f, KScreenUtil.toFractionY(60));
        assertEquals(214, KScreenUtil.fromFractionX(0.5f));
        // 0.249 × 240 = 59.76 is truncated to 59.
        assertEquals(59, KScreenUtil.fromFractionY(0.249f));
    }
}
