// Stand-in for LWJGL 2.9's org.lwjgl.input.Keyboard (host API; settable key state, real key codes).
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_R = 19;
    public static final int KEY_U = 22;
    public static final int KEY_LCONTROL = 29;
    public static final int KEY_A = 30;
    public static final int KEY_RCONTROL = 157;
    public static final int KEY_UP = 200;
    public static final int KEY_LEFT = 203;
    public static final int KEY_RIGHT = 205;
    public static final int KEY_DOWN = 208;

    private static final boolean[] keyDown = new boolean[256];

    /**
     * Returns only what setKeyDown stored, whereas LWJGL reads the created keyboard device.
     */
    public static synchronized boolean isKeyDown(int key) {
        return keyDown[key];
    }

    // stand-in only
    public static synchronized void setKeyDown(int key, boolean down) {
        keyDown[key] = down;
    }
}
