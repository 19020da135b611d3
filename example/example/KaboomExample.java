/*
 * Runs the library end to end from main. loadEntrypoints first reads the entrypoints object of
 * /fabric.mod.json, then creates and calls each listed class. main then builds a class_310 with a
 * class_746 and an fps value, registers two HUD layers, queues toasts, fills a KParticle2D and
 * builds a KWidgetScreen holding a button, a slider and a toggle. It sends mouse events to the
 * screen through the same methods KScreen overrides. Last it renders three frames, each firing the
 * HUD event and then the screen's method_25394 into one class_332, whose recorded calls are
 * counted and, for the first frame, printed.
 */
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.pellalix.Kaboom;
import dev.pellalix.color.KColor;
import dev.pellalix.render.KDraw;
import dev.pellalix.render.KHud;
import dev.pellalix.render.KNotification;
import dev.pellalix.render.KParticle2D;
import dev.pellalix.screen.KButton;
import dev.pellalix.screen.KSlider;
import dev.pellalix.screen.KToggle;
import dev.pellalix.screen.KWidgetScreen;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1041;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

/**
 * The host's part, on the stand-ins in stubs/: loads Kaboom as Fabric Loader would, runs a few
 * frames as the game would, and uses each API once as a mod would. Not part of the mod's jar.
 */
public final class KaboomExample {

    private KaboomExample() {}

    public static void main(String[] args) throws Exception {
        // ── As the loader ─────────────────────────────────────────────────────
        loadEntrypoints();

        // ── As the game ───────────────────────────────────────────────────────
        class_310 mc = new class_310(new class_1041(854, 480, 2));
        // KHudTest shows the debug overlay draws nothing until this field and fps are set.
        mc.field_1724 = new class_746(12.5, 64, -3.25, class_2350.NORTH);
        mc.fps = 60;

        // ── As a mod that uses the library ────────────────────────────────────
        KHud.register((draw, client, delta) -> {
            draw.panel(120, 4, 100, 40, KColor.SHADOW, KColor.GRAY);
            draw.rectRounded(120, 50, 40, 20, KColor.of(0, 120, 255), 4);
            draw.line(170, 50, 180, 60, KColor.WHITE);
            draw.gradientV(190, 50, 20, 20, KColor.WHITE, KColor.DARK_GRAY);
            draw.textCenteredX("Kaboom", 120, 100, 10, KColor.WHITE);
            draw.textRight("right", 220, 30, KColor.GRAY);
            draw.textureTinted(Kaboom.id("panel"), 230, 4, 16, 16, KColor.of(255, 80, 0));
            // The scissor takes a width and height, so this clips to 120,80 through 150,90 until
            // scissorEnd.
            draw.scissorBegin(120, 80, 30, 10);
            draw.text("clipped text", 120, 80, KColor.WHITE);
            draw.scissorEnd();
            // draw.at moves the origin to 300,100 only inside the lambda, so the rect at 0,0 lands
            // there and the rotation ends with it.
            draw.at(300, 100, () -> {
                draw.rotate(90);
                draw.rect(0, 0, 10, 2, KColor.WHITE);
            });
            // Scaling is about the given point, so a rect placed at that point keeps its corner
            // and doubles: 300,140 to 310,150.
            draw.scaled(300, 140, 2, 2, () -> draw.rect(300, 140, 5, 5, KColor.WHITE));
        });
        KHud.enableDebugOverlay();
        KNotification.register();
        // KNotificationTest shows four toasts drawn at once, so the fifth here waits until a slot
        // frees.
        for (int i = 1; i <= 5; i++) KNotification.show("Toast " + i, KColor.of(255, 80, 0));
        KParticle2D particles = new KParticle2D();
        particles.burst(200, 150, 6, KColor.WHITE);
        particles.rain(427, 240, 3, 0x88BBDDFF);
        // Registered after the first layer, so it draws after it each frame and ticks the
        // particles once per HUD event.
        KHud.register((draw, client, delta) -> {
            particles.tick();
            particles.draw(draw);
        });

        // The slider runs from 0 to 100, starts at 50 and prints each new value.
        KSlider slider = new KSlider(20, 60, 100, 12, 0, 100, 50,
                v -> System.out.println("slider -> " + v));
        // drawWidgets has to be called from draw, or the added widgets are never drawn.
        KWidgetScreen screen = new KWidgetScreen("Kaboom example") {
            @Override
            protected void draw(KDraw draw, int mouseX, int mouseY, float delta) {
                drawWidgets(draw, mouseX, mouseY);
            }
        };
        screen.addWidget(new KButton(20, 20, 80, 20, "Press", () -> System.out.println("button pressed")));
        screen.addWidget(slider);
        screen.addWidget(new KToggle(20, 90, 12, "Sound", false, on -> System.out.println("toggle -> " + on)));

        // Mouse input, as the game sends it to the open screen
        screen.method_25402(30, 25, 0);            // click the button
        // The slider spans x 20 to 120, so pressing at 45 sets 25 of its 0..100 range.
        screen.method_25402(45, 65, 0);            // press on the slider
        // The value stops at 100 however far the drag goes past the edge.
        screen.method_25403(200, 65, 0, 155, 0);   // drag past its right edge
        screen.method_25406(200, 65, 0);           // release outside it
        // Each notch moves a twentieth of the range, so two notches down take 100 to 90.
        screen.method_25401(70, 65, 0, -2);        // scroll down two notches
        screen.method_25402(25, 95, 0);            // flip the toggle

        // Frames: the HUD event, then the open screen
        for (int frame = 1; frame <= 3; frame++) {
            class_332 context = new class_332();
            // The lambda passed to the invoker returns 0.5 whatever it is given, and layers
            // receive that as their delta.
            HudRenderCallback.EVENT.invoker().onHudRender(context, ignoreFreeze -> 0.5f);
            // The screen draws into the same context after the HUD, so the count below covers
            // both.
            screen.method_25394(context, 30, 25, 0.5f);
            System.out.println("── frame " + frame + ": " + context.calls.size() + " draw calls");
            if (frame == 1) context.calls.forEach(call -> System.out.println("  " + call));
            Thread.sleep(100);
        }
    }

    /** Reads fabric.mod.json as Fabric Loader does, creates each entrypoint class and calls it */
    public static void loadEntrypoints() throws Exception {
        JsonObject entrypoints;
        // If the resource is absent, getResourceAsStream gives null and the reader's constructor
        // throws.
        try (Reader in = new InputStreamReader(
                KaboomExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each key is an entrypoint kind and its value an array of class names.
        for (Map.Entry<String, JsonElement> kind : entrypoints.entrySet()) {
            for (JsonElement name : kind.getValue().getAsJsonArray()) {
                // Each listed class needs a no-argument constructor that this code can reach, or
                // newInstance throws.
                Object entry = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                // A kind other than these three is still constructed but nothing is called on it;
                // a class not implementing its kind's interface fails the cast.
                switch (kind.getKey()) {
                    case "main" -> ((ModInitializer) entry).onInitialize();
                    case "client" -> ((ClientModInitializer) entry).onInitializeClient();
                    case "fabric-datagen" ->
                            ((DataGeneratorEntrypoint) entry).onInitializeDataGenerator(new FabricDataGenerator());
                }
            }
        }
    }
}
