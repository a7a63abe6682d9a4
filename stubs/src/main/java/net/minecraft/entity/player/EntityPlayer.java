// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayer with Forge's openGui (host API; plain behaviour).
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by;
    public Container field_71070_bA;

    // stand-in only
    public EntityPlayer(World worldIn) {
        super(worldIn);
        this.field_71071_by = new InventoryPlayer(this);
    }

    /**
     * As Forge's FMLNetworkHandler.openGui: a server player gets the server element as its open container and
     * (loopback for the packet the real server sends) the client shows the client element; any other player
     * is a client player and just shows the client element.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getStandInGuiHandler(mod);
        if (handler == null) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        if (this instanceof EntityPlayerMP) {
            Container container = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
            if (container == null) {
                return;
            }
            // Unlike Forge, no window id is set, the old container is not closed and no listener
            // is added.
            this.field_71070_bA = container;
            if (mc == null) {
                return;
            }
            EntityPlayer client = mc.field_71439_g != null ? mc.field_71439_g : this;
            World clientWorld = mc.field_71439_g != null ? mc.field_71439_g.field_70170_p : world;
            mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, client, clientWorld, x, y, z));
        } else if (mc != null) {
            mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
        }
    }
}
