/*
 * Checks toasts through the HUD frames of KHudTest: four are drawn at once while a fifth waits its
 * turn. A toast fades in, stays for its duration and then disappears. textAlpha reads a toast's
 * alpha from the calls of one frame.
 */
package dev.pellalix.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pellalix.color.KColor;

import java.util.List;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KNotificationTest {

    @BeforeAll
    static void setUp() {
        new class_310(new class_1041(854, 480, 2));
        // Registered once for every test in the class.
        KNotification.register();
    }

    /** The alpha of the toast text drawn in this frame, or null when it is not drawn */
    private static Integer textAlpha(List<String> calls, String message) {
        for (String call : calls)
            if (call.startsWith("text \"" + message + "\""))
                return Integer.parseInt(call.substring(call.lastIndexOf(' ') + 1, call.lastIndexOf(' ') + 3), 16);
        return null;
    }

    @Test
    void fourShowAtOnceAndAQueuedToastGetsItsTimeOnceShown() throws InterruptedException {
        // Duration 0 lets these four go soon, while late waits behind them with its 50 ms.
        for (int i = 1; i <= 4; i++) KNotification.show("Toast " + i, KColor.WHITE, 0);
        KNotification.show("late", KColor.WHITE, 50);
        List<String> first = KHudTest.frame();
        for (int i = 1; i <= 4; i++) assertNotNull(textAlpha(first, "Toast " + i));
        assertNull(textAlpha(first, "late"));
        Thread.sleep(400);
        KHudTest.frame();
        // After 400 ms the zero-duration toasts are gone; late is drawn in the second frame, its
        // 50 ms counted from when it shows.
        assertNotNull(textAlpha(KHudTest.frame(), "late"));
    }

    @Test
    void toastFadesInThenExpiresAfterItsDurationAndFade() throws InterruptedException {
        KNotification.show("fade", KColor.WHITE, 1000);
        // Just shown, the toast is still fading in.
        assertTrue(textAlpha(KHudTest.frame(), "fade") < 0x80);
        Thread.sleep(400);
        // After 400 ms it is fully opaque; 1000 ms more takes it past its duration and fade.
        assertEquals(0xFF, textAlpha(KHudTest.frame(), "fade"));
        Thread.sleep(1000);
        assertNull(textAlpha(KHudTest.frame(), "fade"));
    }
}
