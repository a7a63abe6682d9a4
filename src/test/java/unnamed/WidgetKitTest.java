/*
 * Exercises the widget kit through an ElementGroup on a 427 by 240 screen. Pointer coordinates are
 * therefore written as 10 + x and 20 + y, and buttons made by button append their name to clicks
 * when fired. click sends a press and a release at one point and returns whether the press was
 * handled. The texture draw overridden in setUp records only the y of each textured blit, which
 * the scroll test reads to find where the scrollbar handle was drawn. Each test builds its own
 * widgets on a fresh group, covering layout sizes, hit testing, scrolling, text drawing, button
 * kinds, tooltips, event propagation and number formatting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Mouse;

import static org.junit.jupiter.api.Assertions.*;

/** The widget kit as a screen uses it: an ElementGroup at (10, 20) holding containers and widgets. */
class WidgetKitTest {
    Minecraft mc;
    GuiScreen screen;
    ElementGroup group;
    final List<String> clicks = new ArrayList<>();
    final List<Integer> texturesDrawnAtY = new ArrayList<>();

    @BeforeEach
    void setUp() {
        mc = Minecraft.createStandIn(854, 480, 2);
        screen = new GuiScreen() {
            @Override
            public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
                texturesDrawnAtY.add(y);
            }
        };
        screen.func_146280_a(mc, 427, 240);
        group = new ElementGroup(new GuiArea(screen, 200, 100, 10, 20));
    }

    TexturedButton button(String name, int width, int height) {
        TexturedButton button = new TexturedButton().setClickHandler(b -> clicks.add(name));
        button.setSize(width, height);
        return button;
    }

    /**
     * The release is always sent, so a press-type button is not left pending between calls.
     */
    boolean click(int x, int y) {
        boolean handled = group.mouseClicked(new Pointer(x, y), 0);
        group.mouseReleased(new Pointer(x, y));
        return handled;
    }

    @Test
    void columnLaysOutChildrenWithTheirMarginsAndAClickReachesOnlyTheChildUnderIt() {
        Panel column = new Panel();
        column.addChild(button("positioned", 10, 30).setPosition(40, 0));
        column.addChild(button("a", 30, 10).setMargins(2)).addChild(button("b", 30, 10).setMargins(2));
        column.setPosition(5, 5);
        group.add(column);

        // The positioned child ends at 40 + 10 = 50. The stacked pair needs 2 + 10 + 2 + 2 + 10 +
        // 2 = 26, so the positioned child's 30 sets the height.
        assertEquals(50, column.getWidth());
        assertEquals(30, column.getHeight(), "the positioned child stands beside the stacked ones");
        // Button a spans y 2 to 12 and b spans 16 to 26 inside the column. Local y 16 hits b, and
        // 14 falls in the margins between them.
        assertTrue(click(10 + 5 + 2, 20 + 5 + 16));
        assertFalse(click(10 + 5 + 2, 20 + 5 + 14), "the margin between them");
        assertTrue(click(10 + 5 + 31, 20 + 5 + 11));
        assertTrue(click(10 + 5 + 41, 20 + 5 + 29));
        assertEquals(Arrays.asList("b", "a", "positioned"), clicks);
    }

    @Test
    void rowSkipsHiddenChildrenAndAClickReachesOnlyTheChildUnderIt() {
        GroupLayout row = new GroupLayout();
        AbstractWidget hidden = button("hidden", 30, 10).setHidden(true);
        row.add(button("a", 30, 10).setMarginRight(4)).add(hidden).add(button("b", 20, 10));
        group.add(row);

        // The width is 30 + 4 + 20; the hidden child adds nothing. b spans x 34 to 54, so x 35
        // hits it, while x 31 lies in a's right margin.
        assertEquals(54, row.getWidth());
        click(10 + 35, 25);
        click(10 + 31, 25);
        assertEquals(Collections.singletonList("b"), clicks);
    }

    @Test
    void treeRowKeepsAColumnForEachPlaceholderWithoutDrawingIt() {
        ListLayout row = new ListLayout();
        AbstractWidget a = button("a", 20, 26).setMarginLeft(6), b = button("b", 20, 26).setMarginLeft(6);
        row.add(a);
        row.add(new NoOpRenderer().setWidth(20).setMarginRight(6));
        row.add(b);

        // Each column takes 26: a's 6 + 20, the placeholder's 20 + 6 and b's 6 + 20. b's offset is
        // 26 + 26 + 6 = 58.
        assertEquals(78, row.getWidth());
        assertEquals(new Point(58, 0), row.offsetOf(b));
        List<AbstractWidget> drawn = new ArrayList<>();
        // Only a and b reach the draw callback. The placeholder holds its column but is not drawn.
        row.renderChildren(group.getContext(), new RenderSize(-1, -1), new Point(0, 0), new Pointer(0, 0), (w, c, s, p, m) -> drawn.add(w));
        assertEquals(Arrays.asList(a, b), drawn);
    }

    @Test
    void fixedSizeColumnAndRowTakeNoPressOutsideTheirSizeOnALargerChild() {
        PositionedElement column = new PositionedElement();
        column.setSize(50, 20);
        column.addChild(button("a", 60, 40));
        MutablePos row = new MutablePos();
        row.setSize(50, 20);
        row.add(button("b", 60, 40));
        row.setPosition(0, 30);
        group.add(column);
        group.add(row);

        // Both containers are 50 by 20 with a 60 by 40 child. Presses outside the container's own
        // size are refused even where the child reaches.
        assertFalse(click(10 + 55, 20 + 5), "right of the column's 50");
        assertFalse(click(10 + 5, 20 + 30 + 25), "below the row's 20");
        assertTrue(click(10 + 45, 20 + 30 + 15));
        assertTrue(click(10 + 45, 20 + 15));
        assertEquals(Arrays.asList("b", "a"), clicks);
    }

    @Test
    void flowContainerScrollsItsItemsWithItsScrollbar() {
        FlowContainer flow = new FlowContainer();
        flow.setSize(60, 40);
        for (int i = 0; i < 5; i++) flow.addChild(button("item" + i, 40, 20));
        flow.addChild(button("hidden", 40, 20).setHidden(true));
        group.add(flow);
        group.init();
        group.update();
        // The range is 5 × 20 - 40 = 60.
        assertEquals(60, flow.trailer.getRange(), "five items of 20 in a view of 40; the hidden one takes no room");

        for (int i = 0; i < 3; i++) wheel(-120);
        // Three notches give 18, so 6 per notch. The value then stops at the range of 60.
        assertEquals(18, flow.trailer.getValue());
        for (int i = 0; i < 20; i++) wheel(-120);
        assertEquals(60, flow.trailer.getValue());
        // Scrolled by 60, local y 1 maps to content y 61, inside item3's 60 to 80.
        click(10 + 5, 20 + 1);
        assertEquals(Collections.singletonList("item3"), clicks);

        // the handle sits at the bottom of the bar now, where it is drawn; drag it to the top, then release it
        flow.trailer.viewport.setTexture(new ResourceLocation("ae2ctl", "handle")).setNormalDimension(0, 0);
        group.draw(new Pointer(0, 0), true);
        // With the value at its maximum, the handle is drawn at y 12, the bottom of the bar.
        assertEquals(Collections.singletonList(1 + 38 - 27), texturesDrawnAtY, "the bar is 38 high below its margin of 1");
        // x 47 + 5 is on the bar and y 31 on the handle drawn from 12. Dragging to y 1 takes the
        // value to 0.
        assertTrue(group.mouseClicked(new Pointer(10 + 47 + 5, 20 + 1 + 30), 0));
        group.mouseDragged(new Pointer(10 + 47 + 5, 20 + 1), 0);
        assertEquals(0, flow.trailer.getValue());
        group.mouseReleased(new Pointer(10 + 47 + 5, 20 + 1));
        group.mouseDragged(new Pointer(10 + 47 + 5, 20 + 30), 0);
        assertEquals(0, flow.trailer.getValue(), "a release ends the drag");
    }

    void wheel(int delta) {
        // mouseScrolled reads the delta from Mouse's current event, so it is set first, with
        // button -1 for a wheel event.
        Mouse.setEvent(0, 0, -1, false, delta);
        group.mouseScrolled(new Pointer(10 + 5, 20 + 5));
    }

    @Test
    void labelWrapsOrScalesItsTextAndIsDrawnOnlyWhenVisible() {
        List<Float> lineX = new ArrayList<>(), lineY = new ArrayList<>();
        mc.field_71466_p = new FontRenderer() {
            @Override
            public int func_175063_a(String text, float x, float y, int color) {
                lineX.add(x);
                lineY.add(y);
                return super.func_175063_a(text, x, y, color);
            }
        };
        TextBlock label = new TextBlock(Collections.singletonList("aaa bbb ccc"));
        assertEquals(66, label.getWidth());
        assertEquals(10, label.getHeight());
        label.setWidth(40);
        group.add(label);
        group.add(new TextBlock(Collections.singletonList("hidden")).setHidden(true));
        group.add(new TextBlock(Collections.singletonList("invisible")).setVisible(false));
        TextBlock scaled = new TextBlock(Arrays.asList("ab", "cd"));
        // At scale 2 the width of 24 leaves 12 unscaled pixels, enough for "ab" on one line.
        scaled.setWidth(24);
        scaled.setScale(2);
        assertEquals(40, scaled.getHeight(), "two lines of 10 at scale 2");
        group.add(scaled);
        TextBlock right = new TextBlock(Collections.singletonList("ab")).setAlignedRight(true);
        right.setWidth(60);
        right.setPosition(0, 60);
        group.add(right);
        group.draw(new Pointer(0, 0), true);
        // The hidden and the invisible labels draw nothing.
        assertEquals(Arrays.asList("aaa", "bbb", "ccc", "ab", "cd", "ab"), mc.field_71466_p.drawnStrings);
        assertEquals(10, lineY.get(4) - lineY.get(3), 1e-4, "the next line, 10 below in the scaled matrix");
        assertEquals(60 - 12, lineX.get(5), 1e-4, "aligned right: its 12 px end at the label's width of 60");
    }

    @Test
    void buttonsFireTheirListeners() {
        List<String> fired = new ArrayList<>();
        group.add(button("plain", 10, 10));
        StatefulRenderer pressButton = new StatefulRenderer();
        pressButton.setClickHandler(b -> fired.add("press button"));
        pressButton.setSize(10, 10);
        pressButton.setPosition(20, 0);
        group.add(pressButton);
        ToggleButton toggle = new ToggleButton().setOnToggle(t -> fired.add("toggle " + t.isExpanded()));
        toggle.setSize(10, 10);
        toggle.setPosition(40, 0);
        group.add(toggle);

        TexturedButton disabled = button("disabled", 10, 10);
        disabled.setDisabled(true).setPosition(60, 0);
        group.add(disabled);

        assertTrue(group.mouseClicked(new Pointer(10 + 1, 20 + 1), 0));
        // The disabled button refuses the press, and its name never reaches clicks.
        assertFalse(group.mouseClicked(new Pointer(10 + 61, 20 + 1), 0), "a disabled button does nothing");
        assertEquals(Collections.singletonList("plain"), clicks);

        // A press button only becomes pending on press. Release over it fires. A second press
        // released at 35, outside its 20 to 30, fires nothing and clears the pending state.
        assertTrue(group.mouseClicked(new Pointer(10 + 21, 20 + 1), 0));
        assertTrue(pressButton.isPending());
        assertTrue(fired.isEmpty(), "a press button fires on release");
        group.mouseReleased(new Pointer(10 + 21, 20 + 1));
        group.mouseClicked(new Pointer(10 + 21, 20 + 1), 0);
        group.mouseReleased(new Pointer(10 + 35, 20 + 1));
        assertFalse(pressButton.isPending());

        // Each full click flips the toggle, and the handler sees the new state: true, then false.
        group.mouseClicked(new Pointer(10 + 41, 20 + 1), 0);
        group.mouseReleased(new Pointer(10 + 41, 20 + 1));
        group.mouseClicked(new Pointer(10 + 41, 20 + 1), 0);
        group.mouseReleased(new Pointer(10 + 41, 20 + 1));
        assertEquals(Arrays.asList("press button", "toggle true", "toggle false"), fired);
    }

    @Test
    void tooltipComesFromTheHoveredChildThatIsVisibleAndEnabled() {
        Panel column = new Panel();
        column.addChild(button("a", 30, 10).setTooltipProvider(b -> Collections.singletonList("first")));
        column.addChild(button("b", 30, 10).setTooltipProvider(b -> Collections.singletonList("second")));
        group.add(column);

        // With no margins b spans y 10 to 20, so local y 15 gives b's tooltip. Local x 50 is past
        // the column's width of 30, so no child is hovered.
        group.draw(new Pointer(10 + 5, 20 + 15), true);
        assertEquals(Collections.singletonList("second"), group.getTooltip(new Pointer(10 + 5, 20 + 15)));
        group.draw(new Pointer(10 + 50, 20 + 15), true);
        assertTrue(group.getTooltip(new Pointer(10 + 50, 20 + 15)).isEmpty());

        TexturedButton invisible = button("invisible", 20, 12), disabled = button("disabled", 20, 12);
        invisible.setVisible(false);
        disabled.setDisabled(true);
        // Both buttons stand at 40, 0 with a tooltip provider. Neither yields it, one for being
        // invisible and one for being disabled.
        for (TexturedButton b : Arrays.asList(invisible, disabled)) {
            b.setTooltipProvider(x -> Collections.singletonList("shown")).setPosition(40, 0);
            group.add(b);
        }
        group.draw(new Pointer(10 + 45, 20 + 5), true);
        assertTrue(group.getTooltip(new Pointer(10 + 45, 20 + 5)).isEmpty(), "no tooltip from an invisible or a disabled button");
    }

    @Test
    void guiEventReachesANestedChildAndStopsAtTheFirstThatConsumesIt() {
        List<String> seen = new ArrayList<>();
        Panel column = new Panel(), inner = new Panel();
        column.addChild(listener("first", false, seen));
        inner.addChild(listener("nested", true, seen));
        column.addChild(inner);
        column.addChild(listener("after", false, seen));
        group.add(column);
        group.add(listener("next", false, seen));

        // The event goes depth first in child order and stops at "nested", which returns true.
        // "after" and "next" never see it.
        group.handleEvent(new ResultWrapper(null));
        assertEquals(Arrays.asList("first", "nested"), seen);
    }

    static AbstractWidget listener(String name, boolean consumes, List<String> seen) {
        return new NoOpRenderer() {
            @Override
            public boolean handleEvent(Wrapper event) {
                seen.add(name);
                return consumes;
            }
        };
    }

    @Test
    void numbersAreAbbreviatedAndFormatted() {
        // Below 1000 the number is shown as is. Larger ones drop to K, M or G with the fraction
        // cut off: 12,345,678 gives 12M. format groups thousands and rounds to two decimals, .567
        // to .57.
        assertEquals(Arrays.asList("999", "1K", "12M", "3G"), Arrays.asList(NumberFormats.abbreviate(999), NumberFormats.abbreviate(1000),
                NumberFormats.abbreviate(12_345_678), NumberFormats.abbreviate(3_000_000_000L)));
        assertEquals("1,234.57", NumberFormats.format(1234.567));
    }
}
