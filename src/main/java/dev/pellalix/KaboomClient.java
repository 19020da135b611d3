/*
 * Client-side entry point that only logs a message when the client initializes.
 */
package dev.pellalix;

import net.fabricmc.api.ClientModInitializer;

public class KaboomClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        Kaboom.LOGGER.info("[Kaboom] Client initialized.");
    }
}
