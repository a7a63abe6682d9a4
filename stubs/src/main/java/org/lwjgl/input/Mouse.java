// Stand-in for LWJGL 2.9's org.lwjgl.input.Mouse (host API; a settable current event, window pixels, origin bottom-left).
package org.lwjgl.input;

public class Mouse {
    /**
     * One fixed event, not a queue that LWJGL steps through with next().
     */
    private static int eventX;
    private static int eventY;
    private static int eventButton = -1;
    private static boolean eventState;
    private static int eventDWheel;

    public static synchronized int getEventX() {
        return eventX;
    }

    public static synchronized int getEventY() {
        return eventY;
    }

    public static synchronized int getEventDWheel() {
        return eventDWheel;
    }

    public static synchronized int getEventButton() {
        return eventButton;
    }

    public static synchronized boolean getEventButtonState() {
        return eventState;
    }

    // stand-in only: the event the next handleMouseInput reads (button -1 = move/wheel only)
    public static synchronized void setEvent(int x, int y, int button, boolean state, int dwheel) {
        eventX = x;
        eventY = y;
        eventButton = button;
        eventState = state;
        eventDWheel = dwheel;
    }
}
