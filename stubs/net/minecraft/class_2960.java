package net.minecraft;

/**
 * Stand-in for Minecraft's Identifier (class_2960): a namespace and a path.
 */
public class class_2960 {

    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** Identifier.of(namespace, path) */
    public static class_2960 method_60655(String namespace, String path) {
        // This stub checks no characters, unlike Minecraft, which throws on an invalid namespace
        // or path.
        return new class_2960(namespace, path);
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
