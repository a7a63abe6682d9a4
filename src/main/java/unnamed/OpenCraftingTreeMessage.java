package unnamed;

import appeng.api.networking.crafting.ICraftingJob;
import appeng.container.implementations.ContainerCraftConfirm;

import io.netty.buffer.ByteBuf;

import java.util.concurrent.Future;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Asks the server to open the crafting tree of the job in the player's crafting-confirm screen.
 */
public class OpenCraftingTreeMessage implements IMessage {

    /**
     * No payload: the server uses the sender's open container.
     */
    @Override
    public void toBytes(ByteBuf buf) {
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    }

    public static class Handler implements IMessageHandler<OpenCraftingTreeMessage, IMessage> {

        @Override
        public IMessage onMessage(OpenCraftingTreeMessage message, MessageContext ctx) {
            // the message comes on the network thread: open the tree on the server's
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() -> {
                // Checked inside the task, since the container can change before it runs.
                if (!(player.field_71070_bA instanceof ContainerCraftConfirm)) return;

                // opening the tree closes the confirm container, which may cancel its job: take the job first
                Future<ICraftingJob> job = ((ContainerCraftConfirm) player.field_71070_bA).getJob();
                player.openGui(CraftingTreeMod.instance, CraftingTreeMod.GUI_CRAFTING_TREE, player.field_70170_p, 0, 0, 0);

                // Only when the gui handler built the tree's container; otherwise the job taken
                // above is not passed on.
                if (player.field_71070_bA instanceof CraftingJobContainer)
                    ((CraftingJobContainer) player.field_71070_bA).setJobFuture(job);
            });
            return null;
        }
    }
}
