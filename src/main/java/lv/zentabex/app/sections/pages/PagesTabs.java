/*
 * Two-tab container for the pages section: position 0 shows ActualPages and position 1 shows
 * MyPages, each with its own localized tab title. The constructor marks the pages entry in the
 * side menu.
 */
package lv.zentabex.app.sections.pages;

import androidx.fragment.app.Fragment;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.section.TabsFragment;

import org.jetbrains.annotations.NotNull;

public class PagesTabs extends TabsFragment {
    public static final int TAB_ACTUAL = 0;
    public static final int TAB_MY = 1;

    @Override
    public int getTabCount() {
        return 2;
    }

    public PagesTabs() {
        setSideMenuSection(R.string.section_pages);
    }

    @Override
    public @NotNull
    Fragment getTabFragment(int position) {
        switch (position) {
            case TAB_ACTUAL:
                return new ActualPages();
            case TAB_MY:
                return new MyPages();
        }

        // A position outside the two tab constants gets an empty Fragment here and an empty title
        // below, so getTabCount must stay in step with TAB_ACTUAL and TAB_MY.
        return new Fragment();
    }

    @Override
    public @NotNull CharSequence getTabTitle(int position) {
        switch (position) {
            case TAB_ACTUAL:
                return getString(R.string.pages_tab_actual);
            case TAB_MY:
                return getString(R.string.pages_tab_my);
        }
        return "";
    }

    @Override
    public String getTitle() {
        // The section title is the same string that the constructor passes to the side menu.
        return getString(R.string.section_pages);
    }
}
