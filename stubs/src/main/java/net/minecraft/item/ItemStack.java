// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemStack (host API; item, count and meta; the display name comes from the registry path).
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(Item.AIR, 0, 0);

    private final Item item;
    private int stackSize;
    private final int itemDamage;

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this(itemIn, amount, 0);
    }

    public ItemStack(Item itemIn, int amount, int meta) {
        this.item = itemIn == null ? Item.AIR : itemIn;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
    }

    public boolean func_190926_b() {
        return this == field_190927_a || this.item == Item.AIR || this.stackSize <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Item.AIR : this.item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : this.stackSize;
    }

    public void func_190920_e(int size) {
        if (this != field_190927_a) {
            this.stackSize = size;
        }
    }

    public int func_77960_j() {
        return this.itemDamage;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(this.item, this.stackSize, this.itemDamage);
        return copy;
    }

    /**
     * Builds the name from the registry path, not from a translated or custom name as Minecraft
     * does: "minecraft:iron_ingot" gives the path "iron_ingot", which splits at "_" into "Iron
     * Ingot".
     */
    public String func_82833_r() {
        ResourceLocation name = func_77973_b().getRegistryName();
        if (name == null) {
            return "item.null.name";
        }
        String path = name.toString().substring(name.toString().indexOf(':') + 1);
        StringBuilder out = new StringBuilder();
        for (String word : path.split("[_/]")) {
            if (!word.isEmpty()) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return this.stackSize + "x" + this.item.getRegistryName() + "@" + this.itemDamage;
    }
}
