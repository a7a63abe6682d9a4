// Stand-in for LWJGL 2.9's org.lwjgl.input.Keyboard (host API; settable key state and current event, real key codes).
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
    private static int eventKey;
    private static char eventCharacter;
    private static boolean eventKeyState;

    public static synchronized boolean isKeyDown(int key) {
        return keyDown[key];
    }

    public static synchronized int getEventKey() {
        return eventKey;
    }

    public static synchronized char getEventCharacter() {
        return eventCharacter;
    }

    public static synchronized boolean getEventKeyState() {
        return eventKeyState;
    }

    // stand-in only
    public static synchronized void setKeyDown(int key, boolean down) {
        keyDown[key] = down;
    }

    // stand-in only: the event the next handleKeyboardInput reads (state true = pressed)
    public static synchronized void setEvent(int key, char character, boolean state) {
        eventKey = key;
        eventCharacter = character;
        eventKeyState = state;
    }
}
