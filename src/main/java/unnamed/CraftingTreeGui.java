package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.input.Keyboard;

@SuppressWarnings("WeakerAccess")
public class CraftingTreeGui extends bOrEAliSSuae2cTL {

    public static final AtomicInteger tipTicks = new AtomicInteger(0);

    protected int scrollX = 0;
    protected int scrollY = 0;
    protected boolean tracking = false;
    protected int lastMouseX = 0, lastMouseY = 0;
    protected int lastX = 0, lastY = 0;
    protected float zoom = 1f;
    protected int layoutPasses = 0;
    protected BOreAliSSUAE2CTl rootNode = null;
    protected BOreAliSSUAE2CTl displayRoot = null;
    protected CraftingTreeNodeWidget selected = null;
    protected boolean onlyMissing = false;
    protected boolean enabled = true;


    @Override
    protected void BoReALisSUaE2cTl(BOrEALIssUae2CtL ctx, BorealiSsUAe2CtL viewport, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse) {
        int width = Math.round(this.bOrealiSsUae2CtL() * this.zoom);
        int height = Math.round(this.BoReALisSUaE2cTl() * this.zoom);

        if (this.tracking) {
            int x = mouse.BoREalISsUaE2Ctl();
            int y = mouse.bOreALiSsuAE2CtL();

            this.scrollX = Math.min(this.scrollX + Math.round((x - this.lastX) / this.zoom), 0);
            this.scrollY = Math.min(this.scrollY + Math.round((y - this.lastY) / this.zoom), 0);

            this.lastX = x;
            this.lastY = y;
        }

        if (width > this.width) {
            if (this.width + this.scrollX * this.zoom > width) this.scrollX = width - this.width;
            else if (this.width + Math.abs(this.scrollX * this.zoom) > width) this.scrollX = Math.round(-(width - this.width) / this.zoom);
        } else this.scrollX = 0;

        if (height > this.height) {
            if (this.height + this.scrollY * this.zoom > height) this.scrollY = height - this.height;
            else if (this.height + Math.abs(this.scrollY * this.zoom) > height) this.scrollY = Math.round(-(height - this.height) / this.zoom);
        } else this.scrollY = 0;

        super.BoReALisSUaE2cTl(ctx, viewport, pos, mouse);
    }

    @Override
    protected void BoreaLiSsuAE2CTL(BOrEALIssUae2CtL ctx, BorealiSsUAe2CtL viewport, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse) {
        super.BoreaLiSsuAE2CTL(ctx, viewport, pos, mouse);

        FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        // usage tips at the bottom left of the viewport
        if (this.selected == null) {
            tipTicks.set(0);
            fr.func_175063_a(I18n.func_135052_a("gui.crafting_tree.tip.0"), pos.BoREalISsUaE2Ctl() + 2, pos.bOreALiSsuAE2CtL() + viewport.boReAlissUaE2CtL() - 9, 0x80FFFFFF);
        } else {
            tipTicks.set(0);
            fr.func_175063_a(I18n.func_135052_a("gui.crafting_tree.tip.1"), pos.BoREalISsUaE2Ctl() + 2, pos.bOreALiSsuAE2CtL() + viewport.boReAlissUaE2CtL() - 18, 0x80FFFFFF);
            fr.func_175063_a(I18n.func_135052_a("gui.crafting_tree.tip.2"), pos.BoREalISsUaE2Ctl() + 2, pos.bOreALiSsuAE2CtL() + viewport.boReAlissUaE2CtL() - 9, 0x80FFFFFF);
        }
    }

    @Override
    protected void BoREalISsUaE2Ctl(BOrEALIssUae2CtL ctx, BorealiSsUAe2CtL viewport, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse, borEALISsuaE2cTl renderer) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(pos.BoREalISsUaE2Ctl(), pos.bOreALiSsuAE2CtL(), 0f);
        GlStateManager.func_179152_a(this.zoom, this.zoom, this.zoom);

        int axis = (int) (this.width / this.zoom);

        BORealIssuaE2ctl zeroPos = new BORealIssuaE2ctl(0, 0);
        boREALisSUAE2CTL scaledMouse = new boREALisSUAE2CTL((int) (mouse.BoREalISsUaE2Ctl() / this.zoom), (int) (mouse.bOreALiSsuAE2CtL() / this.zoom));
        BorealiSsUAe2CtL scaledViewport = new BorealiSsUAe2CtL((int) (viewport.BoReALisSUaE2cTl() / this.zoom) + Math.abs(this.scrollX), (int) (viewport.boReAlissUaE2CtL() / this.zoom));

        int y = this.scrollY;
        for (bOrealiSSUae2CTL node : this.BoREalISsUaE2Ctl) {
            if (node.borEAlISSuAE2CtL()) continue;

            BORealIssuaE2ctl translated = this.BoREalISsUaE2Ctl(node, axis, y);
            if (translated == null) continue;

            if (node.bOrEALISsUaE2CTL()) {
                if (translated.bOreALiSsuAE2CtL() + node.b_() >= 0) {
                    BORealIssuaE2ctl nodePos = translated.BoREalISsUaE2Ctl(zeroPos);

                    GlStateManager.func_179094_E();
                    GlStateManager.func_179109_b(nodePos.BoREalISsUaE2Ctl(), nodePos.bOreALiSsuAE2CtL(), 0f);
                    renderer.doRender(node, ctx, new BorealiSsUAe2CtL(node.a_(), node.b_()).BoREalISsUaE2Ctl(scaledViewport), new BORealIssuaE2ctl(this.scrollX, 0), scaledMouse.BoREalISsUaE2Ctl(translated));
                    GlStateManager.func_179121_F();
                }
            }

            y += node.bOrEaLISSuaE2cTL() + node.b_() + node.bOReaLISSUAe2ctL();
            if (scaledViewport.bOrealiSsUae2CtL() && y > scaledViewport.boReAlissUaE2CtL()) break;
        }

        GlStateManager.func_179121_F();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean BoREalISsUaE2Ctl(Wrapper node) {
        if (node instanceof ResultWrapper) {
            this.rootNode = ((ResultWrapper) node).getPayload();

            this.rootNode.BoREalISsUaE2Ctl();
            if (BOreAliSSUAE2CTl.bOreALiSsuAE2CtL(this.rootNode)) {
                this.onlyMissing = true;
                this.displayRoot = this.rootNode.boReAlissUaE2CtL();
            } else this.displayRoot = null;

            this.rebuildTree();
            return true;
        }
        else if (node instanceof BoReAlIssuAe2Ctl) {
            this.selected = ((BoReAlIssuAe2Ctl) node).bOreALiSsuAE2CtL();
        }

        return super.BoREalISsUaE2Ctl(node);
    }

    public void rebuildTree() {
        this.selected = null;
        this.layoutPasses = 0;
        this.boReAlissUaE2CtL().clear();
        this.addNode(this.onlyMissing ? this.displayRoot : this.rootNode, 0);
    }

    @SuppressWarnings("unchecked")
    protected void addNode(BOreAliSSUAE2CTl node, int depth) {
        CraftingTreeNodeWidget list = new CraftingTreeNodeWidget(this).setNode(node);

        if (depth == 0) list.setHidden(true)
                .BORealiSSUaE2CtL(4)
                .BoReALisSuAe2cTl(6);

        list.bOreALiSsuAE2CtL(20);

        this.addToDepth(list, depth);

        int maxChildren = 0;
        for (BOreAlISSuAe2cTL pattern : (List<BOreAlISSuAe2cTL>) node.BORealiSSUaE2CtL())
            for (BOreAliSSUAE2CTl subNode : pattern.bOrealiSsUae2CtL()) {
                this.addNode(subNode, depth + 1);
            }

        maxChildren = node.bOrealiSsUae2CtL();
        this.padDepths(depth, maxChildren);
        if (maxChildren == 0 && node.BORealiSSUaE2CtL().size() > 1) maxChildren += node.BORealiSSUaE2CtL().size() - 1;

        list.setDepth(maxChildren - node.BoReALisSUaE2cTl());
    }

    // fills the columns from firstDepth on with spacers until they are tall enough
    protected void padDepths(int firstDepth, int maxSeenDepth) {
        int size = 26;
        int allNeeded = ((GroupLayout) this.BoREalISsUaE2Ctl.get(firstDepth)).a_() + maxSeenDepth * size;

        for (int i = firstDepth; i < this.BoREalISsUaE2Ctl.size(); i++) {
            GroupLayout depth = (GroupLayout) this.BoREalISsUaE2Ctl.get(i);
            int current = depth.a_();

            if (current < allNeeded) {
                while (current < allNeeded) {
                    depth.add(new NoOpRenderer().bOreALiSsuAE2CtL(20)
                            .BoreaLiSsuAE2CTL(6));
                    current += size;
                }
            }
        }
    }

    protected void addToDepth(CraftingTreeNodeWidget node, int depth) {
        while (this.BoREalISsUaE2Ctl.size() <= depth)
            this.BoREalISsUaE2Ctl.add(new ListLayout());
        // a new row starts under the column of its first node's parent, the last node of the row above
        if (depth > 0 && this.BoREalISsUaE2Ctl.get(depth).a_() == 0)
            this.padDepths(depth, this.BoREalISsUaE2Ctl.get(depth - 1).a_() / 26 - 1);

        ListLayout depthList = (ListLayout) this.BoREalISsUaE2Ctl.get(depth);

        depthList.addInternal(node.setHandler(depthList));

        this.layoutPasses++;

        List<bOrealiSSUae2CTL> list = depthList.boReAlissUaE2CtL();
        if (!list.isEmpty()) {
            // link the new list with the previous list in the same column
            for (int i = list.size() - 2; i >= 0; i--) {
                bOrealiSSUae2CTL last = list.get(i);
                if (last instanceof CraftingTreeNodeWidget) {
                    CraftingTreeNodeWidget lastList = (CraftingTreeNodeWidget) last;

                    lastList.setNext(node);
                    node.setParentNode(lastList);

                    break;
                }
            }
        }
    }

    public CraftingTreeGui setOnlyMissing(boolean on) {
        if (this.rootNode == null) return this;
        if (!BOreAliSSUAE2CTl.bOreALiSsuAE2CtL(this.rootNode)) return this;

        if (on == this.onlyMissing) return this;

        if (this.displayRoot == null) {
            this.displayRoot = this.rootNode.boReAlissUaE2CtL();

            if (this.displayRoot == null)
                throw new NullPointerException("Cannot get missing only node because `this.root.withMissingOnly()` returns null (" + this.rootNode.toString() + ").");

            this.displayRoot.BoREalISsUaE2Ctl();
        }

        this.onlyMissing = on;
        this.rebuildTree();
        return this;
    }

    @Override
    public boolean BoREalISsUaE2Ctl(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int click) {
        boREALisSUAE2CTL scaledMouse = new boREALisSUAE2CTL((int) (mouse.BoREalISsUaE2Ctl() / this.zoom), (int) (mouse.bOreALiSsuAE2CtL() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        for (bOrealiSSUae2CTL node : this.BoREalISsUaE2Ctl) {
            if (node.borEAlISSuAE2CtL()) continue;

            BORealIssuaE2ctl translated = this.BoREalISsUaE2Ctl(node, axis, y);
            if (translated == null) continue;

            boREALisSUAE2CTL nodePos = scaledMouse
                    .BoREalISsUaE2Ctl(translated)
                    .BoREalISsUaE2Ctl(new BORealIssuaE2ctl(this.scrollX, 0));

            if (node.bOrealiSsUae2CtL(nodePos)) {
                if (node.BoREalISsUaE2Ctl(nodePos, translated
                        .BoREalISsUaE2Ctl(pos)
                        .BoREalISsUaE2Ctl(new BORealIssuaE2ctl(this.scrollX, 0)), click))
                    return true;
            }

            y += node.bOrEaLISSuaE2cTL() + node.b_() + node.bOReaLISSUAe2ctL();
        }

        this.tracking = true;
        this.lastX = mouse.BoREalISsUaE2Ctl();
        this.lastY = mouse.bOreALiSsuAE2CtL();

        this.lastMouseX = mouse.BoREalISsUaE2Ctl();
        this.lastMouseY = mouse.bOreALiSsuAE2CtL();
        return true;
    }

    @Override
    public boolean BoREalISsUaE2Ctl(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos) {
        boREALisSUAE2CTL scaledMouse = new boREALisSUAE2CTL((int) (mouse.BoREalISsUaE2Ctl() / this.zoom), (int) (mouse.bOreALiSsuAE2CtL() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        for (bOrealiSSUae2CTL node : this.BoREalISsUaE2Ctl) {
            if (node.borEAlISSuAE2CtL()) continue;

            BORealIssuaE2ctl translated = this.BoREalISsUaE2Ctl(node, axis, y);
            if (translated == null) continue;
            BORealIssuaE2ctl r = translated.BoREalISsUaE2Ctl(pos);

            if (node.BoREalISsUaE2Ctl(scaledMouse
                            .BoREalISsUaE2Ctl(translated)
                            .bOreALiSsuAE2CtL(new BORealIssuaE2ctl(this.scrollX, 0)),
                    r.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(this.scrollX, 0))))
                return true;

            y += node.bOrEaLISSuaE2cTL() + node.b_() + node.bOReaLISSUAe2ctL();
        }

        // a release close to where the press happened clears the selection
        if (tracking && Math.abs(mouse.BoREalISsUaE2Ctl() - this.lastMouseX) <= 2 && Math.abs(mouse.bOreALiSsuAE2CtL() - this.lastMouseY) <= 2)
            this.BoREalISsUaE2Ctl(new BoReAlIssuAe2Ctl(null));
        this.tracking = false;

        return false;
    }

    @Override
    public boolean bOrealiSsUae2CtL(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int delta) {
        boREALisSUAE2CTL scaledMouse = new boREALisSUAE2CTL((int) (mouse.BoREalISsUaE2Ctl() / this.zoom), (int) (mouse.bOreALiSsuAE2CtL() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        for (bOrealiSSUae2CTL node : this.BoREalISsUaE2Ctl) {
            if (node.borEAlISSuAE2CtL()) continue;

            BORealIssuaE2ctl translated = this.BoREalISsUaE2Ctl(node, axis, y);
            if (translated == null) continue;
            BORealIssuaE2ctl r = translated.BoREalISsUaE2Ctl(pos);

            if (node.bOrealiSsUae2CtL(scaledMouse
                            .BoREalISsUaE2Ctl(translated)
                            .bOreALiSsuAE2CtL(new BORealIssuaE2ctl(this.scrollX, 0)),
                    r.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(this.scrollX, 0)), delta))
                return true;

            y += node.bOrEaLISSuaE2cTL() + node.b_() + node.bOReaLISSUAe2ctL();
        }

        if (this.bOrealiSsUae2CtL(mouse)) {
            this.zoom = MathHelper.func_76131_a(this.zoom + (delta < 0 ? -0.05f : 0.05f), 0.25f, 1f);
            return true;
        }

        return false;
    }

    @Override
    public void BoReALisSUaE2cTl(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int button) {
        boREALisSUAE2CTL scaledMouse = new boREALisSUAE2CTL((int) (mouse.BoREalISsUaE2Ctl() / this.zoom), (int) (mouse.bOreALiSsuAE2CtL() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        for (bOrealiSSUae2CTL node : this.BoREalISsUaE2Ctl) {
            if (node.borEAlISSuAE2CtL()) continue;

            BORealIssuaE2ctl translated = this.BoREalISsUaE2Ctl(node, axis, y);
            if (translated == null) continue;
            BORealIssuaE2ctl r = translated.BoREalISsUaE2Ctl(pos);

            node.BoReALisSUaE2cTl(scaledMouse
                            .BoREalISsUaE2Ctl(translated)
                            .bOreALiSsuAE2CtL(new BORealIssuaE2ctl(this.scrollX, 0)),
                    r.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(this.scrollX, 0)), button);

            y += node.bOrEaLISSuaE2cTL() + node.b_() + node.bOReaLISSUAe2ctL();
        }
    }

    @Override
    public boolean bOreALiSsuAE2CtL(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int state) {
        boREALisSUAE2CTL scaledMouse = new boREALisSUAE2CTL((int) (mouse.BoREalISsUaE2Ctl() / this.zoom), (int) (mouse.bOreALiSsuAE2CtL() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        for (bOrealiSSUae2CTL node : this.BoREalISsUaE2Ctl) {
            if (node.borEAlISSuAE2CtL()) continue;

            BORealIssuaE2ctl translated = this.BoREalISsUaE2Ctl(node, axis, y);
            if (translated == null) continue;
            BORealIssuaE2ctl r = translated.BoREalISsUaE2Ctl(pos);

            if (node.bOreALiSsuAE2CtL(scaledMouse
                            .BoREalISsUaE2Ctl(translated)
                            .bOreALiSsuAE2CtL(new BORealIssuaE2ctl(this.scrollX, 0)),
                    r.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(this.scrollX, 0)), state))
                return true;

            y += node.bOrEaLISSuaE2cTL() + node.b_() + node.bOReaLISSUAe2ctL();
        }

        return false;
    }

    @Override
    public boolean BoREalISsUaE2Ctl(char key, int code) {
        if (super.BoREalISsUaE2Ctl(key, code)) return true;
        if (this.selected == null) return false;

        boolean control = Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL);
        boolean handled = false;

        if (code == Keyboard.KEY_LEFT) handled = selectPrevious(this.selected, control);
        else if (code == Keyboard.KEY_RIGHT) handled = selectNext(this.selected, control);
        else if (code == Keyboard.KEY_UP) handled = selectAbove();
        else if (code == Keyboard.KEY_DOWN) handled = selectBelow();

        if (!handled) return false;
        else {
            ListLayout list = this.selected.getHandler();
            BORealIssuaE2ctl listPos = this.getElementPosition(list);
            BORealIssuaE2ctl nodePos = BORealIssuaE2ctl.of(list.offsetOf(this.selected));

            if (listPos == null || nodePos == null) return false;

            // scroll so the newly selected node is visible
            BORealIssuaE2ctl oneXOne = nodePos.BoREalISsUaE2Ctl(listPos);
            int targetX = -oneXOne.BoREalISsUaE2Ctl() + 6;
            int targetY = -oneXOne.bOreALiSsuAE2CtL() + 4;

            if (this.scrollX < targetX || Math.abs(this.scrollX) + this.width < Math.abs(targetX) + 20) this.scrollX = targetX;
            if (this.scrollY < targetY || Math.abs(this.scrollY) + this.height < Math.abs(targetY) + 20) this.scrollY = targetY;
            return true;
        }
    }

    protected static boolean selectPrevious(CraftingTreeNodeWidget selected, boolean control) {
        if (selected == null) return false;

        CraftingTreeNodeWidget prev = selected.getParentNode();
        while (prev != null) {
            if (!control || BOreAliSSUAE2CTl.bOreALiSsuAE2CtL(prev.node)) {
                prev.select();
                return true;
            }

            prev = prev.getParentNode();
        }

        return false;
    }

    protected static boolean selectNext(CraftingTreeNodeWidget selected, boolean control) {
        if (selected == null) return false;

        CraftingTreeNodeWidget next = selected.getNext();
        while (next != null) {
            if (!control || BOreAliSSUAE2CTl.bOreALiSsuAE2CtL(next.node)) {
                next.select();
                return true;
            }

            next = next.getNext();
        }

        return false;
    }

    protected boolean selectAbove() {
        if (this.selected == null) return false;

        ListLayout depth = this.selected.getHandler();
        int i = depth.boReAlissUaE2CtL().indexOf(this.selected);

        int depthIndex = this.BoREalISsUaE2Ctl.indexOf(depth);
        if (depthIndex > 0) {
            ListLayout prev = (ListLayout) this.BoREalISsUaE2Ctl.get(depthIndex - 1);
            List<bOrealiSSUae2CTL> list = prev.boReAlissUaE2CtL();
            while (i >= 0 && i < list.size()) {
                bOrealiSSUae2CTL node = list.get(i);
                if (node instanceof CraftingTreeNodeWidget) {
                    ((CraftingTreeNodeWidget) node).select();
                    return true;
                }

                i--;
            }
        }

        return false;
    }

    protected boolean selectBelow() {
        if (this.selected == null) return false;

        ListLayout depth = this.selected.getHandler();
        int i = depth.boReAlissUaE2CtL().indexOf(this.selected);

        int depthIndex = this.BoREalISsUaE2Ctl.indexOf(depth);
        if (depthIndex < this.BoREalISsUaE2Ctl.size() - 1) {
            ListLayout prev = (ListLayout) this.BoREalISsUaE2Ctl.get(depthIndex + 1);
            List<bOrealiSSUae2CTL> list = prev.boReAlissUaE2CtL();
            while (i >= 0 && i < list.size()) {
                bOrealiSSUae2CTL node = list.get(i);
                if (node instanceof CraftingTreeNodeWidget) {
                    ((CraftingTreeNodeWidget) node).select();
                    return true;
                }

                i--;
            }
        }

        return false;
    }

    public BORealIssuaE2ctl getElementPosition(bOrealiSSUae2CTL target) {
        if (!this.BoREalISsUaE2Ctl.contains(target)) return null;

        int axis = (int) (this.width / this.zoom);
        int y = this.scrollY;

        for (bOrealiSSUae2CTL node : this.BoREalISsUaE2Ctl) {
            if (node.borEAlISSuAE2CtL()) continue;

            BORealIssuaE2ctl translated = this.BoREalISsUaE2Ctl(node, axis, y);
            if (translated == null) continue;

            if (node.bOrEALISsUaE2CTL()) {
                if (translated.bOreALiSsuAE2CtL() + node.b_() >= 0) {
                    if (node == target) return translated;
                }
            }

            y += node.bOrEaLISSuaE2cTL() + node.b_() + node.bOReaLISSUAe2ctL();
        }

        return null;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public CraftingTreeGui setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<String> BoREalISsUaE2Ctl(BOrEALIssUae2CtL ctx, boREALisSUAE2CTL mouse) {
        boREALisSUAE2CTL scaledMouse = new boREALisSUAE2CTL((int) (mouse.BoREalISsUaE2Ctl() / this.zoom), (int) (mouse.bOreALiSsuAE2CtL() / this.zoom));

        int y = this.scrollY;

        int axis = (int) (this.width / this.zoom);
        List<String> out = null;
        for (bOrealiSSUae2CTL node : this.BoREalISsUaE2Ctl) {
            if (node.borEAlISSuAE2CtL()) continue;

            BORealIssuaE2ctl translated = this.BoREalISsUaE2Ctl(node, axis, y);
            if (translated == null) continue;

            boREALisSUAE2CTL nodeScaledMouse = scaledMouse.BoREalISsUaE2Ctl(translated.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(this.scrollX, 0)));

            if (node.bOrealiSsUae2CtL(nodeScaledMouse)) {
                out = node.BoREalISsUaE2Ctl(ctx, nodeScaledMouse);

                if (!out.isEmpty()) break;
                else out = null;
            }

            y += node.bOrEaLISSuaE2cTL() + node.b_() + node.bOReaLISSUAe2ctL();
        }

        return out != null ? out : Collections.emptyList();
    }

}
