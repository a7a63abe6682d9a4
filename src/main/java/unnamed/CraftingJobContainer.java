/*
 * Builds a snapshot of a finished crafting job's tree and sends it once to the container's player.
 * A caller stores the job's Future with setJobFuture, then each run of func_75142_b checks whether
 * that Future is done. Once it is, the job's private tree is copied by reflection into
 * CraftingNode and CraftingStep objects and sent as a CraftingTreeMessage over
 * CraftingTreeMod.network. The treeSent flag keeps this to a single attempt, whether or not the
 * read succeeds.
 */
package unnamed;

import appeng.api.networking.crafting.ICraftingJob;
import appeng.api.storage.ITerminalHost;
import appeng.api.storage.data.IAEItemStack;
import appeng.container.AEBaseContainer;
import appeng.crafting.CraftingJob;
import appeng.crafting.CraftingTreeNode;
import appeng.crafting.CraftingTreeProcess;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;

public class CraftingJobContainer extends AEBaseContainer {

    /**
     * Null until setJobFuture is called; while it is null or not yet done, nothing is sent.
     */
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

        // Checking isDone first means the get() below returns at once and never blocks.
        if (this.treeSent || this.jobFuture == null || !this.jobFuture.isDone()) return;
        // Set before the read, so if reading the tree throws, the attempt is not repeated on later
        // calls.
        this.treeSent = true;

        CraftingNode root;
        try {
            root = readTree(this.jobFuture.get());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The cast throws ClassCastException if the player is not an EntityPlayerMP.
        CraftingTreeMod.network.sendTo(new CraftingTreeMessage(root), (EntityPlayerMP) this.getPlayerInv().field_70458_d);
    }

    // AE2 keeps the tree of a job private: read CraftingJob.tree and its nodes by reflection
    private static CraftingNode readTree(ICraftingJob job) throws ReflectiveOperationException {
        Object tree = read(CraftingJob.class, "tree", job);
        // The root's amount is its own requested stack size; every child's amount comes from its
        // parent's process.
        return readNode(tree, ((IAEItemStack) read(CraftingTreeNode.class, "what", tree)).getStackSize());
    }

    // a CraftingTreeNode has what, missing and nodes (its CraftingTreeProcess list); a process has
    // nodes (input -> amount per craft) and crafts
    private static CraftingNode readNode(Object treeNode, long amount) throws ReflectiveOperationException {
        IAEItemStack what = (IAEItemStack) read(CraftingTreeNode.class, "what", treeNode);
        // The stack is copied before its size is overwritten, so the job's own stack keeps its
        // size; e.g. an input needed 2 per craft in a process run 3 times gets amount 6.
        CraftingNode node = new CraftingNode(what.copy().setStackSize(amount), (long) read(CraftingTreeNode.class, "missing", treeNode));

        for (Object process : (List<?>) read(CraftingTreeNode.class, "nodes", treeNode)) {
            long crafts = (long) read(CraftingTreeProcess.class, "crafts", process);
            CraftingStep step = new CraftingStep();

            // Each input recurses into its own node, so recursion depth equals the tree's depth.
            for (Map.Entry<?, ?> input : ((Map<?, ?>) read(CraftingTreeProcess.class, "nodes", process)).entrySet())
                step.addInput(readNode(input.getKey(), (long) input.getValue() * crafts));

            node.addStep(step);
        }

        return node;
    }

    private static Object read(Class<?> type, String name, Object owner) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the given class itself, not inherited
        // ones; a missing field throws NoSuchFieldException, which func_75142_b catches.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

}
