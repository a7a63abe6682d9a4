// Stand-in for JEI 4.x's mezz.jei.api.gui.IBookmarkOverlay (host API; interface, no member is called).
package mezz.jei.api.gui;

public interface IBookmarkOverlay {
}
