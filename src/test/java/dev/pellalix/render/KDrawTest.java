/*
 * Checks KDraw by the strings its draw calls leave in a class_332's calls list. A fill records its
 * two corners as x1,y1 x2,y2 followed by the colour. Each test starts from a fresh context and
 * KDraw.
 */
package dev.pellalix.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.pellalix.Kaboom;
import dev.pellalix.color.KColor;

import java.util.List;

import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KDrawTest {

    private class_332 ctx;
    private KDraw draw;

    @BeforeEach
    void setUp() {
        new class_310(new class_1041(854, 480, 2));
        ctx = new class_332();
        draw = new KDraw(ctx);
    }

    @Test
    void rectAndOutlineFillTheirArea() {
        draw.rect(10, 20, 30, 40, KColor.WHITE);
        draw.rectOutline(0, 0, 10, 10, KColor.GRAY, 2);
        // A width and height of 30 by 40 at 10,20 end at 40,60. The 2-wide outline draws
        // full-width top and bottom bars and side bars only between them, rows 2 to 8, so no
        // corner is filled twice.
        assertEquals(List.of("fill 10,20 40,60 FFFFFFFF",
                "fill 0,0 10,2 FFAAAAAA", "fill 0,8 10,10 FFAAAAAA",
                "fill 0,2 2,8 FFAAAAAA", "fill 8,2 10,8 FFAAAAAA"), ctx.calls);
    }

    @Test
    void gradientVHalvesMeetAtTheMidpointColour() {
        draw.gradientV(0, 0, 10, 10, 0xFF000000, KColor.WHITE);
        // The two halves meet at the midpoint colour, 0xFF blended halfway and rounded to 0x80.
        assertEquals(List.of("gradient 0,0 10,5 FF000000 FF808080",
                "gradient 0,5 10,10 FF808080 FFFFFFFF"), ctx.calls);
    }

    @Test
    void gradientHRunsFromLeftToRight() {
        draw.gradientH(0, 0, 2, 4, 0xFF000000, KColor.WHITE);
        // Each column takes the colour at its centre: 255 × 0.25 rounds to 0x40 and 255 × 0.75 to
        // 0xBF.
        assertEquals(List.of("fill 0,0 1,4 FF404040", "fill 1,0 2,4 FFBFBFBF"), ctx.calls);
    }

    @Test
    void roundedRectCapsItsRadiusAtHalfTheSmallerSide() {
        draw.rectRounded(0, 0, 10, 6, KColor.WHITE, 8);
        // Radius 8 is capped at half of the smaller side 6, which is 3, so the body fill runs from
        // x 3 to 7. The expected count 3 + 4 × 3 = 15 depends on that radius of 3.
        assertEquals("fill 3,0 7,6 FFFFFFFF", ctx.calls.get(0));
        assertEquals(3 + 4 * 3, ctx.calls.size());
    }

    @Test
    void lineRunsFromItsStartPointToItsEndPoint() {
        draw.line(5, 5, 2, 8, KColor.WHITE);
        // One 1-by-1 fill per step, from the start point towards the end, x falling as y rises.
        assertEquals(List.of("fill 5,5 6,6 FFFFFFFF", "fill 4,6 5,7 FFFFFFFF",
                "fill 3,7 4,8 FFFFFFFF", "fill 2,8 3,9 FFFFFFFF"), ctx.calls);
    }

    @Test
    void textIsCentredOrRightAligned() {
        draw.textCenteredX("abcd", 0, 100, 5, KColor.WHITE);
        draw.textCentered("Go", 0, 0, 40, 20, KColor.WHITE);
        draw.textRight("abc", 100, 5, KColor.WHITE);
        draw.textShadow(class_2561.method_30163("hi"), 1, 2, KColor.GRAY);
        // The positions fit 6 pixels per character: (100 − 24) / 2 = 38, (40 − 12) / 2 = 14 and
        // 100 − 18 = 82.
        assertEquals(List.of("text \"abcd\" 38,5 FFFFFFFF", "text \"Go\" 14,5 FFFFFFFF",
                "text \"abc\" 82,5 FFFFFFFF", "text \"hi\" 1,2 FFAAAAAA shadow"), ctx.calls);
    }

    @Test
    void texturesKeepTheirRegionAndTheTintIsResetAfter() {
        draw.textureTinted(Kaboom.id("panel"), 0, 0, 16, 16, KColor.of(255, 0, 0, 128));
        draw.texturePart(Kaboom.id("sheet"), 0, 0, 16, 16, 32f, 0f, 8, 8, 64, 64);
        // Alpha 128 is recorded as 0.50. The second texture's white tint shows the first tint does
        // not carry over.
        assertEquals(List.of(
                "texture kaboom:panel 0,0 16,16 uv 0.0,0.0 region 16x16 of 16x16 tint 1.00,0.00,0.00,0.50",
                "texture kaboom:sheet 0,0 16,16 uv 32.0,0.0 region 8x8 of 64x64 tint 1.00,1.00,1.00,1.00"),
                ctx.calls);
    }

    @Test
    void scissorTakesAWidthAndHeight() {
        draw.scissorBegin(10, 20, 30, 40);
        draw.scissorEnd();
        // x 10 plus width 30 and y 20 plus height 40 give 40,60.
        assertEquals(List.of("scissor 10,20 40,60", "scissor off"), ctx.calls);
    }

    @Test
    void transformsMoveWhatIsDrawnAndAreUndoneAfter() {
        draw.at(100, 50, () -> draw.rect(0, 0, 10, 10, KColor.WHITE));
        draw.scaled(10, 10, 2, 2, () -> draw.rect(10, 10, 5, 5, KColor.WHITE));
        draw.push();
        draw.rotateAround(10, 10, 90);
        draw.rect(10, 10, 10, 2, KColor.WHITE);
        draw.pop();
        draw.rect(0, 0, 1, 1, KColor.WHITE);
        // The 90° turn about 10,10 takes the 10-by-2 rect to 10,10 through 8,20. The last rect,
        // unmoved, shows pop undid the turn.
        assertEquals(List.of("fill 100,50 110,60 FFFFFFFF", "fill 10,10 20,20 FFFFFFFF",
                "fill 10,10 8,20 FFFFFFFF", "fill 0,0 1,1 FFFFFFFF"), ctx.calls);
    }
}
