// Stand-in for AE2 rv6 / AE2-UEL's appeng.api.storage.data.IAEItemStack (host API; interface).
package appeng.api.storage.data;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IAEItemStack extends IAEStack<IAEItemStack> {
    ItemStack getDefinition();

    ItemStack getCachedItemStack(long stackSize);

    Item getItem();
}
