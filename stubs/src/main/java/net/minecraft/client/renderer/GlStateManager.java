// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.GlStateManager (host API; every call is a no-op).
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179147_l() {
    }

    public static void func_187401_a(GlStateManager.SourceFactor srcFactor, GlStateManager.DestFactor dstFactor) {
    }

    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179097_i() {
    }

    public static void func_179126_j() {
    }

    public static void func_179140_f() {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179124_c(float red, float green, float blue) {
    }

    /**
     * One constant each; vanilla's enums list every GL blend factor.
     */
    public static enum SourceFactor {
        SRC_ALPHA
    }

    public static enum DestFactor {
        ONE_MINUS_SRC_ALPHA
    }
}
