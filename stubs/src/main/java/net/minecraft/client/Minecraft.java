// Stand-in for Minecraft 1.12.2's net.minecraft.client.Minecraft (host API; plain behaviour, no window, no game loop).
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static Minecraft instance;

    public FontRenderer field_71466_p;
    public int field_71443_c;
    public int field_71440_d;
    public GuiScreen field_71462_r;
    public EntityPlayerSP field_71439_g;
    private final RenderItem renderItem = new RenderItem();
    private final TextureManager textureManager = new TextureManager();

    // stand-in only: GUI size passed to screens (the real game computes it with ScaledResolution)
    public int scaledWidth;
    // stand-in only
    public int scaledHeight;

    // stand-in only
    private Minecraft(int displayWidth, int displayHeight, int guiScale) {
        int scale = Math.max(1, guiScale);
        this.field_71466_p = new FontRenderer();
        this.field_71443_c = displayWidth;
        this.field_71440_d = displayHeight;
        this.scaledWidth = (displayWidth + scale - 1) / scale;
        this.scaledHeight = (displayHeight + scale - 1) / scale;
    }

    // stand-in only: creates the client (window size in pixels, GUI scale factor) and makes it the singleton
    public static Minecraft createStandIn(int displayWidth, int displayHeight, int guiScale) {
        instance = new Minecraft(displayWidth, displayHeight, guiScale);
        return instance;
    }

    // stand-in only: replaces (or clears, with null) the singleton
    public static void setStandInInstance(Minecraft minecraft) {
        instance = minecraft;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        // stand-in: every caller counts as the client thread, so the task runs now
        try {
            runnableToSchedule.run();
            return Futures.immediateFuture(null);
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    public void func_147108_a(GuiScreen guiScreenIn) {
        // Unlike Minecraft, the old screen gets no onGuiClosed call, no GuiOpenEvent is posted,
        // and null never opens the main menu.
        this.field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            guiScreenIn.func_146280_a(this, scaledWidth, scaledHeight);
        }
    }
}
