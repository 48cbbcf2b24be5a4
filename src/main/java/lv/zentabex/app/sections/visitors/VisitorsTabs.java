/*
 * Defines a two-tab visitors section: tab 0 lists visitors and tab 1 lists the most visited
 * profiles, each with a title from string resources. The parent TabsFragment asks by position for
 * the tab count, each tab's fragment and its title. The constructor marks R.id.visitors as this
 * fragment's side menu section.
 */
package lv.zentabex.app.sections.visitors;

import androidx.fragment.app.Fragment;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.section.TabsFragment;

import org.jetbrains.annotations.NotNull;

public class VisitorsTabs extends TabsFragment {

    /**
     * These tab positions are shared by getTabFragment and getTabTitle; getTabCount returns 2 to
     * match them.
     */
    public static final int TAB_VISITORS = 0;
    public static final int TAB_MOST_VISITED = 1;

    public VisitorsTabs() {
        setSideMenuSection(R.id.visitors);
    }

    @Override
    @NotNull
    public Fragment getTabFragment(int position) {
        switch (position) {
            case TAB_VISITORS:
                return new Visitors();
            case TAB_MOST_VISITED:
                return new MostVisitedProfiles();
            // An out-of-range position gets an empty Fragment here and an empty title in
            // getTabTitle, instead of an exception.
            default:
                return new Fragment();
        }
    }

    @Override
    public int getTabCount() {
        return 2;
    }

    @Override
    @NotNull
    public CharSequence getTabTitle(int position) {
        switch (position) {
            case TAB_VISITORS:
                return getString(R.string.visitors_tab_visitors);
            case TAB_MOST_VISITED:
                return getString(R.string.visitors_tab_most_visited_profiles);
            default:
                return "";
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.section_visitors);
    }
}
