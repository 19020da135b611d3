/*
 * Screen base that keeps widgets in insertion order and routes drawing and mouse input to them.
 * drawWidgets renders every visible widget, active or not. Press and scroll go to the first
 * active, visible widget under the cursor and are consumed. Release and drag go to every active,
 * visible widget and are never consumed.
 */
package dev.pellalix.screen;

import dev.pellalix.render.KDraw;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public abstract class KWidgetScreen extends KScreen {

    private final List<KWidget> widgets = new ArrayList<>();

    protected KWidgetScreen(String title) { super(title); }
    protected KWidgetScreen(class_2561 title)   { super(title); }

    /**
     * Returns its argument as T, so a caller can keep a typed reference from addWidget(new
     * KSlider(...)).
     */
    public <T extends KWidget> T addWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void removeWidget(KWidget widget) { widgets.remove(widget); }
    public void clearWidgets()               { widgets.clear(); }
    /**
     * Returns the live list, so changes made through it alter dispatch and drawing directly.
     */
    public List<KWidget> getWidgets()        { return widgets; }

    protected void drawWidgets(KDraw draw, int mouseX, int mouseY) {
        // List order is paint order, so later widgets are drawn over earlier ones.
        for (KWidget w : widgets)
            if (w.visible) w.draw(draw, mouseX, mouseY);
    }

    @Override
    protected boolean onMousePress(double mouseX, double mouseY, int button) {
        for (KWidget w : widgets) {
            // The first match in list order wins, which is the lower widget when widgets overlap.
            // The cursor is truncated, so 10.7 is tested as 10.
            if (w.active && w.visible && w.isHovered((int) mouseX, (int) mouseY)) {
                w.onClick(mouseX, mouseY, button);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onMouseRelease(double mouseX, double mouseY, int button) {
        // Release reaches every widget, under the cursor or not, and never consumes the event, so
        // a slider released outside its bounds still ends its drag.
        for (KWidget w : widgets) {
            if (w.active && w.visible)
                w.onRelease(mouseX, mouseY, button);
        }
        return false;
    }

    @Override
    protected boolean onMouseDrag(double mouseX, double mouseY, int button, double dX, double dY) {
        // Drag reaches every widget, so a slider dragged past its edge keeps following the cursor.
        for (KWidget w : widgets) {
            if (w.active && w.visible)
                w.onDrag(mouseX, mouseY, button, dX, dY);
        }
        return false;
    }

    @Override
    protected boolean onMouseScroll(double mouseX, double mouseY, double hScroll, double vScroll) {
        for (KWidget w : widgets) {
            if (w.active && w.visible && w.isHovered((int) mouseX, (int) mouseY)) {
                // Only vertical scroll is forwarded; hScroll is dropped.
                w.onScroll(mouseX, mouseY, vScroll);
                return true;
            }
        }
        return false;
    }
}
