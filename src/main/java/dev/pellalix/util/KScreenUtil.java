/*
 * Static helpers that fetch the window on each call and derive centre points, fractional
 * coordinates, bounds tests and clamps from width() and height(). Nothing is cached, so every
 * helper re-reads the current size.
 */
package dev.pellalix.util;

import net.minecraft.class_1041;
import net.minecraft.class_310;

public final class KScreenUtil {

    private KScreenUtil() {}

    private static class_1041 window() {
        return class_310.method_1551().method_22683();
    }

    public static int width()    { return window().method_4486();  }
    public static int height()   { return window().method_4502(); }
    public static int centerX()  { return width()  / 2; }
    public static int centerY()  { return height() / 2; }

    public static int rawWidth() { return window().method_4489();  }
    public static int rawHeight(){ return window().method_4506(); }

    public static double guiScale() { return window().method_4495(); }

    /**
     * For example, x=160 on a width of 320 gives 0.5. A width of 0 yields infinity or NaN from
     * float division instead of an exception.
     */
    public static float toFractionX(int x) { return (float) x / width();  }
    public static float toFractionY(int y) { return (float) y / height(); }

    /**
     * The cast truncates, so 0.999 on a width of 320 gives 319.
     */
    public static int fromFractionX(float fx) { return (int)(fx * width());  }
    public static int fromFractionY(float fy) { return (int)(fy * height()); }

    /**
     * Upper bounds are exclusive, so x equal to width() counts as outside.
     */
    public static boolean inBounds(int x, int y) {
        return x >= 0 && x < width() && y >= 0 && y < height();
    }

    /**
     * Clamps into 0..width()-1. If width() is 0 the upper bound falls below the lower one, and
     * Math.clamp throws IllegalArgumentException.
     */
    public static int clampX(int x) { return Math.clamp(x, 0, width()  - 1); }
    public static int clampY(int y) { return Math.clamp(y, 0, height() - 1); }

    public static boolean rectInBounds(int x, int y, int w, int h) {
        // A rectangle may end exactly at width() or height(), because it covers x up to x+w-1.
        return x >= 0 && y >= 0 && x + w <= width() && y + h <= height();
    }
}
