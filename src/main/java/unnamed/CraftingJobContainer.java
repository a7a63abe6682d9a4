package unnamed;

import appeng.api.networking.crafting.ICraftingJob;
import appeng.api.storage.ITerminalHost;
import appeng.api.storage.data.IAEItemStack;
import appeng.container.AEBaseContainer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;

public class CraftingJobContainer extends AEBaseContainer {

    private Future<ICraftingJob> jobFuture = null;
    private boolean treeSent = false;

    public CraftingJobContainer(final InventoryPlayer ip, final ITerminalHost te) {
        super(ip, te);
    }

    public void setJobFuture(Future<ICraftingJob> jobFuture) {
        this.jobFuture = jobFuture;
    }

    public Future<ICraftingJob> getJobFuture() {
        return this.jobFuture;
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        if (this.treeSent || this.jobFuture == null || !this.jobFuture.isDone() || this.jobFuture.isCancelled()) return;
        this.treeSent = true;

        BOreAliSSUAE2CTl root;
        try {
            root = readTree(this.jobFuture.get());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (root != null)
            CraftingTreeMod.network.sendTo(new CraftingTreeMessage(root), (EntityPlayerMP) this.getPlayerInv().field_70458_d);
    }

    // AE2 keeps the tree of a job private: read appeng.crafting.CraftingJob.tree and its nodes by reflection
    private static BOreAliSSUAE2CTl readTree(ICraftingJob job) throws ReflectiveOperationException {
        Object tree;
        try {
            tree = job.getClass().getMethod("getTree").invoke(job);
        } catch (NoSuchMethodException e) {
            tree = readField(job, "tree");
        }

        if (tree == null) return null;
        IAEItemStack what = (IAEItemStack) readField(tree, "what");
        return readNode(tree, what == null ? 0 : what.getStackSize());
    }

    // appeng.crafting.CraftingTreeNode: what, missing, nodes (its CraftingTreeProcess list); a process has
    // nodes (input -> amount per craft) and crafts
    private static BOreAliSSUAE2CTl readNode(Object treeNode, long amount) throws ReflectiveOperationException {
        IAEItemStack what = (IAEItemStack) readField(treeNode, "what");
        long missing = ((Number) readField(treeNode, "missing")).longValue();
        BOreAliSSUAE2CTl node = new BOreAliSSUAE2CTl(what == null ? null : what.copy().setStackSize(amount), missing);

        for (Object process : (List<?>) readField(treeNode, "nodes")) {
            long crafts = ((Number) readField(process, "crafts")).longValue();
            BOreAlISSuAe2cTL step = new BOreAlISSuAe2cTL();

            for (Map.Entry<?, ?> input : ((Map<?, ?>) readField(process, "nodes")).entrySet())
                step.addInput(readNode(input.getKey(), ((Number) input.getValue()).longValue() * crafts));

            node.addStep(step);
        }

        return node;
    }

    private static Object readField(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }

        throw new NoSuchFieldException(name);
    }

}
