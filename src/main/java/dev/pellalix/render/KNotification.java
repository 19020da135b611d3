/*
 * Animated toasts stacked at the bottom-right of the screen, driven by one HUD layer that reads
 * the static queue and active list. show() only enqueues, so nothing appears until register() has
 * added the layer. Each frame, the layer moves queued toasts into the active list, drops expired
 * ones, then draws the rest upward from the bottom slot. Each toast slides in with a tween and
 * fades in and out through alphaMul().
 */
package dev.pellalix.render;

import dev.pellalix.animation.KAnimation;
import dev.pellalix.color.KColor;
import dev.pellalix.util.KScreenUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * KNotification — animated toast notifications that slide in from the right.
 *
 * Usage:
 *   KNotification.register();   // call once
 *   KNotification.show("Saved!", KColor.WHITE);
 *   KNotification.show("Error loading module.", KColor.WHITE, 4000);
 */
public final class KNotification {

    private KNotification() {}

    private static final List<Toast> active  = new ArrayList<>();
    private static final Deque<Toast> queue  = new ArrayDeque<>();

    private static final int MAX_VISIBLE     = 4;
    private static final int WIDTH           = 160;
    private static final int HEIGHT          = 22;
    private static final int PAD             = 4;
    private static boolean registered        = false;

    /** Register the toast HUD layer — call once */
    public static void register() {
        // Guard keeps the layer single; a second layer would draw every toast twice per frame.
        if (registered) return;
        registered = true;
        KHud.register((draw, mc, delta) -> {
            // Promote queued toasts
            while (!queue.isEmpty() && active.size() < MAX_VISIBLE) {
                Toast t = queue.poll();
                t.slideTween.start();
                t.spawnTime = System.currentTimeMillis();
                active.add(t);
            }

            int screenW = KScreenUtil.width();
            int screenH = KScreenUtil.height();
            // Bottom slot's top edge, e.g. screenH 240 gives 240 - 22 - 4 = 214.
            int baseY   = screenH - HEIGHT - PAD;

            // Removing expired toasts before layout lets the ones above drop into the freed slots,
            // since slot comes from list index.
            active.removeIf(Toast::isExpired);

            for (int i = 0; i < active.size(); i++) {
                Toast t = active.get(i);
                t.tick();
                // Index 0 sits lowest; index 1 at 214 is 214 - 26 = 188.
                int y      = baseY - i * (HEIGHT + PAD);
                float slide = t.slideTween.get();
                // Slide 0 puts the panel at screenW - 4, nearly off-screen; slide 1 puts it at
                // screenW - 164.
                int x      = screenW - (int)(WIDTH * slide) - PAD;

                int bg     = KColor.withAlphaF(KColor.of(30, 30, 30), t.alphaMul());
                int border = KColor.withAlphaF(t.color, t.alphaMul());
                draw.panel(x, y, WIDTH, HEIGHT, bg, border);
                // Stripe paints over the panel's left border, 3px wide.
                draw.rect(x, y, 3, HEIGHT, border);   // left color stripe
                // Text starts past the stripe and is centred using the fixed 9px line height.
                draw.textCenteredY(t.message, x + 8, y, HEIGHT,
                        KColor.withAlphaF(KColor.WHITE, t.alphaMul()));
            }
        });
    }

    /** Show a notification with default duration (2500ms) */
    public static void show(String message, int color) {
        show(message, color, 2500);
    }

    /** Show a notification with custom duration in ms */
    public static void show(String message, int color, long durationMs) {
        queue.add(new Toast(message, color, durationMs));
    }

    // ── Internal toast ────────────────────────────────────────────────────────

    private static class Toast {
        final String message;
        final int color;
        final long durationMs;
        /**
         * The clock starts at promotion from the queue, with the slide-in, so waiting uses up none
         * of the duration and fade.
         */
        long spawnTime;
        final KAnimation.KTween slideTween;

        private static final long FADE_MS = 300;

        Toast(String message, int color, long durationMs) {
            this.message    = message;
            this.color      = color;
            this.durationMs = durationMs;
            this.slideTween = new KAnimation.KTween(0f, 1f, 250L,
                    KAnimation::easeOutBack);
        }

        /**
         * Reads the tween and discards the value.
         */
        void tick() { slideTween.get(); }

        boolean isExpired() {
            // Default 2500 ms expires 2800 ms after promotion.
            return elapsed() > durationMs + FADE_MS;
        }

        float alphaMul() {
            long e = elapsed();
            // Fade-in checked first, so for durations under 300 ms it wins, e.g. e 150 gives 0.5.
            if (e < FADE_MS)          return e / (float) FADE_MS;
            // Fade-out after durationMs, e.g. 2500 duration at e 2650 gives 0.5.
            if (e > durationMs)       return 1f - (e - durationMs) / (float) FADE_MS;
            return 1f;
        }

        private long elapsed() { return System.currentTimeMillis() - spawnTime; }
    }
}
