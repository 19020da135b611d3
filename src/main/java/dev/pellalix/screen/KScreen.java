/*
 * Adapts class_437 to simpler hooks. Each frame, method_25394 runs the superclass render and then
 * calls draw with a new KDraw over that frame's class_332. Each mouse method for press, release,
 * drag and scroll first offers the event to its hook, and passes it to the superclass only when
 * the hook returns false. Subclasses implement draw and override only the hooks they need.
 */
package dev.pellalix.screen;

import dev.pellalix.render.KDraw;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * KScreen — a game Screen that hands each frame a KDraw and the mouse to simple hooks.
 */
public abstract class KScreen extends class_437 {

    /**
     * The String is turned into a class_2561 with method_30163 and passed to the other
     * constructor.
     */
    protected KScreen(String title) { this(class_2561.method_30163(title)); }
    protected KScreen(class_2561 title) { super(title); }

    /** Draws the frame, with a KDraw made for it */
    protected abstract void draw(KDraw draw, int mouseX, int mouseY, float delta);

    // ── Mouse hooks, true when the event is taken ─────────────────────────────

    protected boolean onMousePress(double mouseX, double mouseY, int button) { return false; }

    protected boolean onMouseRelease(double mouseX, double mouseY, int button) { return false; }

    protected boolean onMouseDrag(double mouseX, double mouseY, int button, double dX, double dY) {
        return false;
    }

    protected boolean onMouseScroll(double mouseX, double mouseY, double hScroll, double vScroll) {
        return false;
    }

    // ── Game's Screen methods ─────────────────────────────────────────────────

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The superclass draws first, so whatever draw adds lands over it.
        super.method_25394(context, mouseX, mouseY, delta);
        // A fresh KDraw wraps each frame's context, since the context changes per call.
        draw(new KDraw(context), mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Because of the short-circuit, a hook that returns true keeps the event from the
        // superclass.
        return onMousePress(mouseX, mouseY, button) || super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        return onMouseRelease(mouseX, mouseY, button) || super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return onMouseDrag(mouseX, mouseY, button, deltaX, deltaY)
                || super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return onMouseScroll(mouseX, mouseY, horizontalAmount, verticalAmount)
                || super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }
}
