/*
 * Screen-space particle system whose state lives in one per-instance list. Spawning methods add
 * particles, tick() applies motion and removes particles with no life left, and draw() renders
 * each as a square whose alpha shrinks with remaining life. The caller runs tick() and draw() once
 * per frame; ticking first keeps dead particles out of the draw.
 */
package dev.pellalix.render;

import dev.pellalix.color.KColor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * KParticle2D — lightweight 2D particle system for screen-space particle effects.
 *
 * Usage:
 *   KParticle2D particles = new KParticle2D();
 *   KHud.register((draw, mc, delta) -> {
 *       particles.tick();
 *       particles.draw(draw);
 *   });
 *
 *   // Spawn particles:
 *   particles.burst(mouseX, mouseY, 20, KColor.WHITE, 2f, 40);
 *   particles.rain(screenW, screenH, 5, 0x88BBDDFF);
 */
public class KParticle2D {

    /**
     * One random source shared by every instance.
     */
    private static final Random RAND = new Random();

    private static class Particle {
        float x, y, vx, vy, gravity, size;
        int   color, startAlpha;
        int   life, maxLife;

        Particle(float x, float y, float vx, float vy, float gravity,
                 int color, int startAlpha, int life, float size) {
            this.x = x; this.y = y; this.vx = vx; this.vy = vy;
            this.gravity = gravity; this.color = color;
            this.startAlpha = startAlpha; this.maxLife = life;
            this.life = life; this.size = size;
        }

        /**
         * Gravity is added before moving, so vy 0 with gravity 0.12 moves 0.12 down on the first
         * tick; only vx is damped, by 5% per tick.
         */
        void tick() {
            vy += gravity;
            x  += vx; y += vy;
            vx *= 0.95f;
            life--;
        }

        boolean dead() { return life <= 0; }
    }

    private final List<Particle> alive = new ArrayList<>();

    // ── Spawning ──────────────────────────────────────────────────────────────

    public void spawn(float x, float y, float vx, float vy, float gravity,
                      int color, int startAlpha, int lifetickMax, float size) {
        alive.add(new Particle(x, y, vx, vy, gravity, color, startAlpha, lifetickMax, size));
    }

    /** Spawn a burst of particles in all directions */
    public void burst(float x, float y, int count, int color) {
        // Defaults: speed 3, 40 ticks.
        burst(x, y, count, color, 3f, 40);
    }

    public void burst(float x, float y, int count, int color, float speed, int lifeticks) {
        for (int i = 0; i < count; i++) {
            double angle = RAND.nextDouble() * Math.PI * 2;
            // Speed falls between half and full, e.g. 3 gives 1.5 to 3.
            float spd    = speed * (0.5f + RAND.nextFloat() * 0.5f);
            float vx     = (float) Math.cos(angle) * spd;
            float vy     = (float) Math.sin(angle) * spd;
            // Size from 1.5 to just under 3.5.
            float size   = 1.5f + RAND.nextFloat() * 2f;
            // Life is 60% to under 100% of lifeticks, e.g. 40 gives 24 to 39 after truncation.
            int life     = (int)(lifeticks * (0.6f + RAND.nextFloat() * 0.4f));
            // Start alpha comes from the colour's own alpha channel.
            spawn(x, y, vx, vy, 0.12f, color, KColor.alpha(color), life, size);
        }
    }

    /** Rain effect — particles fall from the top */
    public void rain(int regionW, int regionH, int count, int color) {
        for (int i = 0; i < count; i++) {
            float x    = RAND.nextFloat() * regionW;
            float size = 1f + RAND.nextFloat();
            // Falls from y 0 with starting speed 1.5 to 3.5, gravity 0.05, alpha 200 and 80 ticks.
            spawn(x, 0, 0, 1.5f + RAND.nextFloat() * 2f, 0.05f, color, 200, 80, size);
        }
    }

    // ── Ticking ───────────────────────────────────────────────────────────────

    public void tick() {
        // Iterator removal lets dead particles leave the list mid-loop.
        var it = alive.iterator();
        while (it.hasNext()) {
            Particle p = it.next();
            p.tick();
            if (p.dead()) it.remove();
        }
    }

    // ── Rendering ─────────────────────────────────────────────────────────────

    public void draw(KDraw draw) {
        for (Particle p : alive) {
            // Fraction of life left, e.g. 20 of 40 with start alpha 200 gives alpha 100.
            float alpha  = (float) p.life / p.maxLife;
            int   color  = KColor.withAlpha(p.color, (int)(p.startAlpha * alpha));
            // Size truncates but never below 1px, e.g. 3.4 gives 3.
            int   s      = Math.max(1, (int)p.size);
            // Square centred on the position, e.g. x 10 and s 3 gives left edge 8.
            draw.rect((int)(p.x - s / 2f), (int)(p.y - s / 2f), s, s, color);
        }
    }

    public void clear() { alive.clear(); }
    public int count()  { return alive.size(); }
}
