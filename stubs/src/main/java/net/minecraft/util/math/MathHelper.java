// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.MathHelper (host API; plain maths).
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76131_a(float num, float min, float max) {
        if (num < min) {
            return min;
        }
        return num > max ? max : num;
    }
}
