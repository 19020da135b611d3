/*
 * Square on/off checkbox whose size sets both width and height. A left click flips the state and
 * reports the new value to onChange. Draw fills the box with colorOn or colorOff, adds a check
 * mark when on, and places an optional label to the right.
 */
package dev.pellalix.screen;

import dev.pellalix.color.KColor;
import dev.pellalix.render.KDraw;

import java.util.function.Consumer;

public class KToggle extends KWidget {

    private boolean state;
    private final String label;
    private final Consumer<Boolean> onChange;

    private int colorOn = KColor.of(0,   200, 80);
    private int colorOff = KColor.DARK_GRAY;
    private int colorBorder = KColor.GRAY;
    private int colorText = KColor.WHITE;

    public KToggle(int x, int y, int size, String label, boolean initial,
                   Consumer<Boolean> onChange) {
        super(x, y, size, size);
        this.label = label;
        this.state = initial;
        this.onChange = onChange;
    }

    public boolean isOn() { return state; }
    /**
     * Changes the state without calling onChange, so listeners only hear about clicks.
     */
    public void    setState(boolean s) { this.state = s; }

    public KToggle onColor(int c) { this.colorOn = c; return this; }
    public KToggle offColor(int c) { this.colorOff = c; return this; }

    @Override
    public void draw(KDraw draw, int mouseX, int mouseY) {
        draw.panel(x, y, width, height, state ? colorOn : colorOff, colorBorder);
        if (state)
            draw.textCentered("✓", x, y, width, height, KColor.WHITE);
        if (label != null && !label.isEmpty())
            draw.text(label, x + width + 4, y + (height - draw.textHeight()) / 2, colorText);
    }

    @Override
    public void onClick(double mx, double my, int button) {
        if (button == 0) {
            state = !state;
            if (onChange != null) onChange.accept(state);
        }
    }
}
