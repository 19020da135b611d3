package dev.pellalix.screen;

import dev.pellalix.render.KDraw;

/**
 * Base for widgets on a KWidgetScreen: a rectangle that draws itself and takes the mouse input the
 * screen routes to it.
 */
public abstract class KWidget {

    /**
     * These fields are public and read on every call, so moving a widget takes effect on the next
     * event.
     */
    public int x, y, width, height;
    /** An inactive widget takes no input; an invisible one is neither drawn nor takes input */
    public boolean active = true;
    public boolean visible = true;

    protected KWidget(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
    }

    /** Whether the point lies in [x, x + width) by [y, y + height) */
    public boolean isHovered(int mouseX, int mouseY) {
        // The right and bottom edges are excluded: a 40-wide widget at x = 0 takes 0..39.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public abstract void draw(KDraw draw, int mouseX, int mouseY);

    // ── Input, nothing unless overridden ──────────────────────────────────────

    public void onClick(double mouseX, double mouseY, int button) {}

    public void onRelease(double mouseX, double mouseY, int button) {}

    public void onDrag(double mouseX, double mouseY, int button, double dX, double dY) {}

    /**
     * Only the vertical amount reaches widgets; the horizontal amount is dropped.
     */
    public void onScroll(double mouseX, double mouseY, double vScroll) {}
}
