/*
 * Horizontal slider that maps a value in min..max onto the widget width. A left press starts a
 * drag and sets the value from the cursor x, drag events keep updating it until the left button is
 * released, and scrolling steps it by a twentieth of the range. Every change is passed to
 * onChange. The fill width and handle position are derived from getNormalized at draw time.
 */
package dev.pellalix.screen;

import dev.pellalix.color.KColor;
import dev.pellalix.render.KDraw;

import java.util.function.Consumer;

public class KSlider extends KWidget {

    private float min;
    private float max;
    private float value;
    private final Consumer<Float> onChange;

    private boolean dragging = false;

    private int colorTrack = KColor.of(40,  40,  40);
    private int colorFill = KColor.of(0,   120, 255);
    private int colorHandle = KColor.WHITE;
    private int colorBorder = KColor.GRAY;

    private boolean showValue = true;

    public KSlider(int x, int y, int w, int h, float min, float max, float initial, Consumer<Float> onChange) {
        super(x, y, w, h);
        this.min = min;
        this.max = max;
        // initial is stored as given, so a value outside min..max gives a normalized value outside
        // 0..1 until the user moves the slider.
        this.value = initial;
        this.onChange = onChange;
    }

    public KSlider showValue(boolean show) {
        this.showValue = show;
        return this;
    }

    public KSlider trackColor(int c) {
        this.colorTrack = c;
        return this;
    }

    public KSlider fillColor(int c) {
        this.colorFill = c;
        return this;
    }

    public KSlider handleColor(int c) {
        this.colorHandle = c;
        return this;
    }

    public float getValue() {
        return value;
    }

    public int getValueInt() {
        return Math.round(value);
    }

    public float getNormalized() {
        // When min equals max this is zero divided by zero, which gives NaN in float arithmetic.
        return (value - min) / (max - min);
    }

    private void setFromMouse(double mx) {

        // The cursor offset is taken as a fraction of the width and clamped. For example, with
        // x=10, width=100 and mx=60, norm is 0.5; with min 0 and max 20 the value becomes 10. A
        // cursor left of x gives min.
        float norm = (float) Math.clamp((mx - x) / width, 0, 1);
        value = min + norm * (max - min);
        if (onChange != null) onChange.accept(value);
    }

    @Override
    public void draw(KDraw draw, int mouseX, int mouseY) {

        int   trackH  = 4;
        int   trackY  = y + height / 2;

        draw.panel(x, trackY - trackH / 2, width, trackH, colorTrack, colorBorder);

        // The fill width is truncated toward zero, and the 8-pixel handle is centred on the end of
        // the fill.
        int fillW = (int)(getNormalized() * width);
        draw.rect(x, trackY - trackH / 2, fillW, trackH, colorFill);

        int handleW = 8;
        int handleX = x + fillW;
        draw.panel(handleX - handleW / 2, y + 1, handleW, height - 2, colorHandle, colorBorder);

        if (showValue) {
            // Whole values show with no decimals, so 5.0 prints "5" and 2.5 prints "2.5". The
            // label is drawn 12 pixels above the widget.
            String label = value == (int) value
                    ? String.valueOf((int) value)
                    : String.format("%.1f", value);
            draw.textCentered(label, x, y - 12, width, 10, KColor.WHITE);
        }
    }

    @Override
    public void onClick(double mx, double my, int button) {

        // dragging is set only by a left press. onDrag ignores which button is held and relies on
        // this flag.
        if (button == 0) { dragging = true; setFromMouse(mx); }
    }

    @Override
    public void onRelease(double mx, double my, int button) {

        if (button == 0) dragging = false;
    }

    @Override
    public void onDrag(double mx, double my, int button, double dX, double dY) {

        if (dragging) setFromMouse(mx);
    }

    @Override
    public void onScroll(double mx, double my, double vScroll) {

        // With min 0 and max 100 the step is 5, so vScroll 1 moves 40 to 45 and 98 clamps to 100.
        float step = (max - min) / 20f;
        value = Math.clamp(value + (float) vScroll * step, min, max);
        if (onChange != null) onChange.accept(value);
    }
}
