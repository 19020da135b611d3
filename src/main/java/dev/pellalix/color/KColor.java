package dev.pellalix.color;

/**
 * KColor — ARGB colour constants and channel maths.
 *
 * Usage:
 *   int orange = KColor.of(255, 80, 0);
 *   int faded  = KColor.withAlphaF(orange, 0.5f);
 */
public final class KColor {

    private KColor() {}

    // ── Constants ─────────────────────────────────────────────────────────────

    public static final int WHITE     = 0xFFFFFFFF;
    public static final int GRAY      = 0xFFAAAAAA;
    public static final int DARK_GRAY = 0xFF555555;
    /** Translucent black, e.g. behind the debug overlay */
    public static final int SHADOW    = 0x80000000;

    // ── Building ──────────────────────────────────────────────────────────────

    /** Opaque colour from 0..255 channels */
    public static int of(int r, int g, int b) {
        return of(r, g, b, 255);
    }

    /** Colour from 0..255 channels, alpha last */
    public static int of(int r, int g, int b, int a) {
        // Channels are masked, not clamped, so out-of-range values wrap: 256 becomes 0.
        return (a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
    }

    // ── Channels ──────────────────────────────────────────────────────────────

    public static int alpha(int color) { return color >>> 24; }
    public static int red(int color)   { return (color >> 16) & 0xFF; }
    public static int green(int color) { return (color >> 8) & 0xFF; }
    public static int blue(int color)  { return color & 0xFF; }

    /** Same colour with the given alpha, held within 0..255 */
    public static int withAlpha(int color, int alpha) {
        return Math.clamp(alpha, 0, 255) << 24 | (color & 0xFFFFFF);
    }

    /** Same colour with alpha as a 0..1 fraction, e.g. 0.5 gives 128 */
    public static int withAlphaF(int color, float alpha) {
        // 0.5 * 255 = 127.5 rounds to 128; fractions outside 0..1 are clamped by withAlpha.
        return withAlpha(color, Math.round(alpha * 255));
    }

    /** Blends each channel, alpha included, from a (t = 0) to b (t = 1) */
    public static int lerp(int a, int b, float t) {
        return of(lerpChannel(red(a), red(b), t), lerpChannel(green(a), green(b), t),
                lerpChannel(blue(a), blue(b), t), lerpChannel(alpha(a), alpha(b), t));
    }

    private static int lerpChannel(int from, int to, float t) {
        // 0 to 255 at 0.5 gives 127.5, which rounds to 128; t past 1 overshoots and then wraps in
        // of(): 0 to 255 at t = 2 gives 510, stored as 254.
        return Math.round(from + (to - from) * t);
    }
}
