package dev.pellalix;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Data generator entry point, kept so the entrypoint resolves even with nothing to generate.
 */
public class KaboomDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator gen) {
        // In the library module, nothing needs generating
    }
}
