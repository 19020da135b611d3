package dev.pellalix.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pellalix.render.KDraw;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Widgets driven through the Screen methods the game calls */
class KWidgetScreenTest {

    /**
     * Callbacks append here, so tests check both order and count.
     */
    private final List<String> got = new ArrayList<>();
    private KWidgetScreen screen;
    private KButton button;
    private KSlider slider;
    private KToggle toggle;

    @BeforeEach
    void setUp() {
        new class_310(new class_1041(854, 480, 2));
        screen = new KWidgetScreen("Test") {
            @Override
            protected void draw(KDraw draw, int mouseX, int mouseY, float delta) {
                drawWidgets(draw, mouseX, mouseY);
            }
        };
        // addWidget returns the widget it is given, so the fields hold the instances the screen
        // routes input to.
        button = screen.addWidget(new KButton(0, 0, 40, 20, "Go", () -> got.add("pressed")));
        slider = screen.addWidget(new KSlider(0, 30, 100, 10, 0, 100, 50, v -> got.add("slider " + v)));
        toggle = screen.addWidget(new KToggle(0, 50, 10, "Sound", false, on -> got.add("toggle " + on)));
    }

    @Test
    void buttonFiresOnThePrimaryButtonOnlyAndNotWhenDisabled() {
        // Button 0 is taken and reported as handled.
        assertTrue(screen.method_25402(5, 5, 0));
        // Button 1 is ignored, and once inactive the button no longer takes the event.
        screen.method_25402(5, 5, 1);
        button.active = false;
        assertFalse(screen.method_25402(5, 5, 0));
        assertEquals(List.of("pressed"), got);

        class_332 ctx = new class_332();
        screen.method_25394(ctx, 5, 5, 0f);
        // The inactive button draws a DARK_GRAY body and a GRAY label at 14,5.
        assertEquals("fill 0,0 40,20 FF555555", ctx.calls.get(0));
        assertTrue(ctx.calls.contains("text \"Go\" 14,5 FFAAAAAA"), ctx.calls::toString);
    }

    @Test
    void sliderFollowsADragPastItsEdgeUntilReleasedOutsideIt() {
        // Pressing at 25 on a 100-wide slider from 0 to 100 gives 25.0.
        screen.method_25402(25, 35, 0);
        // Dragging to 150, past the edge, gives 100.0.
        screen.method_25403(150, 35, 0, 125, 0);
        screen.method_25406(150, 35, 0);
        // After release a drag notifies nothing, so only two values are recorded.
        screen.method_25403(50, 35, 0, -100, 0);
        assertEquals(List.of("slider 25.0", "slider 100.0"), got);
    }

    @Test
    void sliderScrollsATwentiethOfItsRangeAndStopsAtItsBounds() {
        // One notch adds a twentieth of 100, taking 50 to 55; twenty more stop at 100.
        screen.method_25401(50, 35, 0, 1);
        screen.method_25401(50, 35, 0, 20);
        assertEquals(List.of("slider 55.0", "slider 100.0"), got);
        assertEquals(1f, slider.getNormalized());
    }

    @Test
    void toggleClickFlipsAndNotifiesWhileSetStateIsSilent() {
        // The click flips to true and notifies; setState(false) does not, so the next click again
        // reports true.
        screen.method_25402(5, 55, 0);
        toggle.setState(false);
        screen.method_25402(5, 55, 0);
        assertEquals(List.of("toggle true", "toggle true"), got);
        assertTrue(toggle.isOn());
    }
}
