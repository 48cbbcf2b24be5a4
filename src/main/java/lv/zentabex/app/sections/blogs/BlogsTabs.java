/*
 * Hosts the six blog tabs. Each index constant picks both the fragment built for that tab and its
 * title string. The side-menu section and the screen title both use section_blogs.
 */
package lv.zentabex.app.sections.blogs;

import androidx.fragment.app.Fragment;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.section.TabsFragment;

import org.jetbrains.annotations.NotNull;

public class BlogsTabs extends TabsFragment {

    /**
     * The tab positions run from 0 to 5 and getTabCount returns 6. Adding a tab therefore means a
     * new constant, a higher count and a new case in both switches.
     */
    public static final int TAB_MAIN = 0;
    public static final int TAB_FRIENDS = 1;
    public static final int TAB_TRAVEL = 2;
    public static final int TAB_CATEGORIES = 3;
    public static final int TAB_FAVORITE = 4;
    public static final int TAB_MY = 5;

    public BlogsTabs() {
        // Ties this screen to the section_blogs side-menu section.
        setSideMenuSection(R.string.section_blogs);
    }

    @Override
    public int getTabCount() {
        return 6;
    }

    @NotNull
    @Override
    public Fragment getTabFragment(int index) {
        // A new fragment is built on every call.
        switch (index) {
            case TAB_MAIN:
                return new MainBlogs();
            case TAB_FRIENDS:
                return new FriendsBlogs();
            case TAB_TRAVEL:
                return new TravelBlogs();
            case TAB_CATEGORIES:
                return new BlogsCategories();
            case TAB_FAVORITE:
                return new FavoriteBlogs();
            case TAB_MY:
                return new MyBlogs();
            // An index outside 0 to 5 yields an empty Fragment instead of throwing, and
            // getTabTitle likewise returns an empty string.
            default:
                return new Fragment();
        }
    }

    @NotNull
    @Override
    public CharSequence getTabTitle(int index) {
        switch (index) {
            case TAB_MAIN:
                return getString(R.string.blogs_tab_main);
            case TAB_FRIENDS:
                return getString(R.string.blogs_tab_friends);
            case TAB_TRAVEL:
                return getString(R.string.blogs_tab_travel);
            case TAB_CATEGORIES:
                return getString(R.string.blogs_tab_categories);
            case TAB_FAVORITE:
                return getString(R.string.blogs_tab_favorites);
            case TAB_MY:
                return getString(R.string.blogs_tab_my);
            default:
                return "";
        }
    }

    @Override
    public String getTitle() {
        // The screen title is the section name, not the title of the selected tab.
        return getString(R.string.section_blogs);
    }
}
