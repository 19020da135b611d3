/*
 * Checks that loadEntrypoints creates and calls the entrypoints of fabric.mod.json, judged by what
 * they print to standard error, and that Kaboom.id names a path in the kaboom namespace.
 */
package dev.pellalix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.KaboomExample;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class KaboomTest {

    @Test
    void loaderCreatesAndCallsEachEntrypointOfFabricModJson() throws Exception {
        // System.err is captured for the call and restored in finally, so a failing load cannot
        // leave it redirected for later tests.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            KaboomExample.loadEntrypoints();
        } finally {
            System.setErr(err);
        }
        String printed = log.toString(StandardCharsets.UTF_8);
        // The captured output doubles as the failure message.
        assertTrue(printed.contains("[Kaboom] Library initialized"), printed);
        assertTrue(printed.contains("[Kaboom] Client initialized."), printed);
    }

    @Test
    void idNamesAnIdentifierInKaboomsNamespace() {
        assertEquals("kaboom:panel", Kaboom.id("panel").toString());
    }
}
