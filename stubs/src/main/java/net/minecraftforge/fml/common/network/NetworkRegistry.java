// Stand-in for Forge 14.23's net.minecraftforge.fml.common.network.NetworkRegistry (host API; channels and GUI handlers kept in maps).
package net.minecraftforge.fml.common.network;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = Collections.synchronizedMap(new IdentityHashMap<>());

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        return new SimpleNetworkWrapper(name);
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        // Keyed by object identity; Forge also resolves a mod id string.
        guiHandlers.put(mod, handler);
    }

    // stand-in only: the handler registered for that mod object, or null
    public IGuiHandler getStandInGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }
}
