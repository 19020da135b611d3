package dev.pellalix.animation;

/**
 * KAnimation — easing curves and wall-clock tweens.
 *
 * Usage:
 *   KAnimation.KTween slide = new KAnimation.KTween(0f, 1f, 250L, KAnimation::easeOutBack);
 *   slide.start();
 *   float x = slide.get();
 */
public final class KAnimation {

    private KAnimation() {}

    /** Easing curve — maps progress 0..1 to an eased fraction */
    @FunctionalInterface
    public interface Easing {
        float apply(float t);
    }

    /** Eases from 0 to 1, overshooting past 1 before it settles */
    public static float easeOutBack(float t) {
        // c3 = c1 + 1 makes t = 0 give 0 and t = 1 give 1; t = 0.8 gives about 1.047.
        float c1 = 1.70158f;
        float c3 = c1 + 1f;
        float u  = t - 1f;
        return 1f + c3 * u * u * u + c1 * u * u;
    }

    // ── Tween ─────────────────────────────────────────────────────────────────

    /** Moves from one value to another over a duration, timed by the wall clock from start() */
    public static class KTween {
        private final float from;
        private final float to;
        private final long durationMs;
        private final Easing easing;
        /**
         * -1 marks a tween that has not been started.
         */
        private long startTime = -1;

        public KTween(float from, float to, long durationMs, Easing easing) {
            this.from       = from;
            this.to         = to;
            this.durationMs = durationMs;
            this.easing     = easing;
        }

        /** Starts, or restarts, the tween now */
        public void start() { startTime = System.currentTimeMillis(); }

        /** From before start, the eased value while running, to once the duration has passed */
        public float get() {
            if (startTime < 0) return from;
            long elapsed = System.currentTimeMillis() - startTime;
            // A duration of zero or less returns to at once, with no division by zero; t stays
            // below 1.
            if (elapsed >= durationMs) return to;
            return from + (to - from) * easing.apply(elapsed / (float) durationMs);
        }
    }
}
