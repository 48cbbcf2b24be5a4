/*
 * Immutable tab index that GamesHorizontalHolder posts on the EventBus to ask for a tab switch.
 */
package lv.zentabex.app.sections.games;

public class PageChangeEvent {
    private final int tab;

    public PageChangeEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
