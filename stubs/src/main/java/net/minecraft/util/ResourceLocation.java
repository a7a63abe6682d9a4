// Stand-in for Minecraft 1.12.2's net.minecraft.util.ResourceLocation (host API; lower-cased namespace:path value).
package net.minecraft.util;

import java.util.Locale;

/**
 * Holds only the lower-cased namespace and path, and unlike Minecraft's class it has no getters
 * for them and does not implement Comparable.
 */
public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String resourceName) {
        this(namespaceOf(resourceName), resourceName.substring(resourceName.indexOf(':') + 1));
    }

    public ResourceLocation(String namespaceIn, String pathIn) {
        this.namespace = namespaceIn == null || namespaceIn.isEmpty() ? "minecraft" : namespaceIn.toLowerCase(Locale.ROOT);
        this.path = pathIn.toLowerCase(Locale.ROOT);
    }

    private static String namespaceOf(String resourceName) {
        int i = resourceName.indexOf(':');
        return i > 0 ? resourceName.substring(0, i) : "minecraft";
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceLocation)) {
            return false;
        }
        ResourceLocation o = (ResourceLocation) other;
        return this.namespace.equals(o.namespace) && this.path.equals(o.path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }
}
