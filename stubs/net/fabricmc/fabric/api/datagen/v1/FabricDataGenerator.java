package net.fabricmc.fabric.api.datagen.v1;

/**
 * Stand-in for Fabric API's FabricDataGenerator: nothing of it is called.
 */
public class FabricDataGenerator {
}
