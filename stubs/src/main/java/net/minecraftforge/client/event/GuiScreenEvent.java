// Stand-in for Forge 14.23's net.minecraftforge.client.event.GuiScreenEvent (host API; the init-gui and button events).
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
    private final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    public GuiScreen getGui() {
        return gui;
    }

    public static class InitGuiEvent extends GuiScreenEvent {
        private final List<GuiButton> buttonList;

        public InitGuiEvent(GuiScreen gui, List<GuiButton> buttonList) {
            super(gui);
            this.buttonList = buttonList;
        }

        public List<GuiButton> getButtonList() {
            return buttonList;
        }

        public static class Post extends InitGuiEvent {
            public Post(GuiScreen gui, List<GuiButton> buttonList) {
                super(gui, buttonList);
            }
        }
    }

    public static class ActionPerformedEvent extends GuiScreenEvent {
        private final GuiButton button;

        /**
         * The button list argument is dropped, so this event has no getButtonList, unlike Forge's,
         * which keeps the list and returns it.
         */
        public ActionPerformedEvent(GuiScreen gui, GuiButton button, List<GuiButton> buttonList) {
            super(gui);
            this.button = button;
        }

        public GuiButton getButton() {
            return button;
        }

        /**
         * Forge makes this event cancelable to stop the button's action; this stub has no
         * cancellation.
         */
        public static class Pre extends ActionPerformedEvent {
            public Pre(GuiScreen gui, GuiButton button, List<GuiButton> buttonList) {
                super(gui, button, buttonList);
            }
        }
    }
}
