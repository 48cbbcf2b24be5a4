package lv.zentabex.app.sections.galleries.events;

/**
 * Asks GalleriesTabs to switch its pager to the given tab index, one of its TAB_ constants.
 */
public class PageChangeEvent {

    private final int tab;

    public PageChangeEvent(int tag) {
        this.tab = tag;
    }

    public int getTab() {
        return tab;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
