/*
 * Clickable labelled button. Each frame, draw picks a background colour from the active and hover
 * state, and a left click on an active button runs the stored action. The colour setters return
 * this, so they can be chained after the constructor.
 */
package dev.pellalix.screen;

import dev.pellalix.color.KColor;
import dev.pellalix.render.KDraw;

public class KButton extends KWidget {

    private final String label;
    private final Runnable action;

    private int colorIdle = KColor.of(60,  60,  60);
    private int colorHover = KColor.of(80,  80,  80);
    private int colorBorder = KColor.of(160, 160, 160);
    private int colorText = KColor.WHITE;
    private int colorDisabled = KColor.DARK_GRAY;

    public KButton(int x, int y, int w, int h, String label, Runnable action) {
        super(x, y, w, h);
        this.label = label;
        this.action = action;
    }

    public KButton colors(int idle, int hover, int border, int text) {
        this.colorIdle = idle;
        this.colorHover = hover;
        this.colorBorder = border;
        this.colorText = text;
        return this;
    }

    public KButton idle(int color) {
        this.colorIdle = color;
        return this;
    }

    public KButton hover(int color) {
        this.colorHover = color;
        return this;
    }

    public KButton border(int color) {
        this.colorBorder = color;
        return this;
    }

    public KButton textColor(int color) {
        this.colorText = color;
        return this;
    }

    @Override
    public void draw(KDraw draw, int mouseX, int mouseY) {
        boolean hovered = isHovered(mouseX, mouseY);
        // Disabled wins over hover, so an inactive button under the cursor still gets
        // colorDisabled. The border colour stays the same in every state.
        int bg = !active ? colorDisabled : (hovered ? colorHover : colorIdle);
        draw.panel(x, y, width, height, bg, colorBorder);
        // Inactive text uses the fixed GRAY instead of colorText, so textColor has no effect while
        // disabled.
        draw.textCentered(label, x, y, width, height, active ? colorText : KColor.GRAY);
    }

    @Override
    public void onClick(double mouseX, double mouseY, int button) {
        // Only button 0 triggers. Active is checked here again, and a null action leaves the
        // button inert.
        if (button == 0 && active && action != null) action.run();
    }
}
