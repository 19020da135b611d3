package dev.pellalix;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point for the Kaboom library.
 */
public class Kaboom implements ModInitializer {

    /**
     * Namespace for every identifier built by id() and the name the shared logger reports under.
     */
    public static final String MOD_ID = "kaboom";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[Kaboom] Library initialized - rendering utils ready.");
    }

    /** Convenience — build an Identifier for our namespace */
    public static class_2960 id(String path) {
        // Path must be valid for an identifier in this namespace, e.g. id("panel") gives
        // kaboom:panel.
        return class_2960.method_60655(MOD_ID, path);
    }
}
