// Stand-in for JEI 4.x's mezz.jei.gui.overlay.bookmarks.BookmarkOverlay (host internals; holds the private bookmarkList).
package mezz.jei.gui.overlay.bookmarks;

import mezz.jei.api.gui.IBookmarkOverlay;
import mezz.jei.bookmarks.BookmarkList;

public class BookmarkOverlay implements IBookmarkOverlay {
    private final BookmarkList bookmarkList;

    // stand-in only
    public BookmarkOverlay(BookmarkList bookmarkList) {
        this.bookmarkList = bookmarkList;
    }
}
