// Stand-in for Forge 14.23's net.minecraftforge.fml.relauncher.Side (host API; enum).
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
