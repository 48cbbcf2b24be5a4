/*
 * Builds the seven-tab galleries section, where each TAB_ position maps to a fragment and a title
 * and only the statistics tab carries a badge count. The count lives in a BadgesRe that is written
 * to saved state and read back in onCreateView. Between onStart and onStop the fragment is
 * registered on the default EventBus. A RefreshBadges event fires a Badges API call whose success
 * handler stores the count and notifies the tabs, and a PageChangeEvent moves the pager. A
 * successful create-gallery result either opens another user's albums or switches to the My tab.
 */
package lv.zentabex.app.sections.galleries;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.common.base.MoreObjects;

import lv.zentabex.api.gallery.Badges;
import lv.zentabex.api.gallery.select.BadgesReSelect;
import lv.zentabex.api.gallery.struct.BadgesRe;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.events.GalleriesEvent;
import lv.zentabex.app.sections.galleries.events.PageChangeEvent;
import lv.zentabex.app.utils.BundleWrapper;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.section.TabsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ConstantConditions")
public class GalleriesTabs extends TabsFragment {

    /**
     * Request code matched in onActivityResult to handle the result of creating a gallery.
     */
    public static final int CREATE_GALLERY_REQUEST_CODE = 1;

    /**
     * Tab positions index getTabFragment, getTabTitle and getBadgeCount, so they must stay within
     * 0 to getTabCount() - 1.
     */
    public static final int TAB_FRIENDS = 0;
    public static final int TAB_MY = 1;
    public static final int TAB_STATISTICS = 2;
    public static final int TAB_NEW = 3;
    public static final int TAB_VIDEO = 4;
    public static final int TAB_POPULAR = 5;
    public static final int TAB_TEN_YEARS = 6;
    /**
     * Starts with stats = 0 so getBadgeCount returns a number before any load; onBadgesLoaded
     * overwrites it, and onCreateView replaces it from saved state.
     */
    private BadgesRe badges;

    /**
     * Bundle key shared by onSaveInstanceState and onCreateView.
     */
    private final String stateBadgesKey = "state_badges";

    public GalleriesTabs() {
        setSideMenuSection(R.id.bottom_navigation_galleries);
        badges = new BadgesRe();
        badges.stats = 0;
    }

    @Override
    public int getBadgeCount(int position) {
        // Only the statistics tab has a badge; every other position reports 0.
        switch (position){
            case TAB_STATISTICS:
                return badges.stats;
        }
        return 0;
    }

    @Override
    public int getTabCount() {
        // Must equal the number of TAB_ constants (0 through 6). Positions beyond them fall
        // through to an empty Fragment and an empty title.
        return 7;
    }

    @NotNull
    @Override
    public Fragment getTabFragment(int position) {
        switch (position) {
            case TAB_FRIENDS:
                return new FriendAlbums();
            // The My tab is a UserAlbums fragment for the stored current user id, passed under
            // UserAlbums.USER_ID.
            case TAB_MY: {
                Fragment userAlbums = new UserAlbums();
                userAlbums.setArguments(BundleWrapper.single(UserAlbums.USER_ID, Storage.getUserId(getContext())));
                return userAlbums;
            }
            case TAB_STATISTICS:
                return new Statistics();
            case TAB_NEW:
                return new NewAlbums();
            case TAB_VIDEO:
                return new Video();
            case TAB_POPULAR:
                return new PopularAlbums();
            case TAB_TEN_YEARS:
                return new TenYearsAlbums();
        }
        return new Fragment();
    }

    @NotNull
    @Override
    public CharSequence getTabTitle(int position) {
        switch (position) {
            case TAB_FRIENDS:
                return getString(R.string.gallery_tab_friends);
            case TAB_MY:
                return getString(R.string.gallery_tab_my);
            case TAB_STATISTICS:
                return getString(R.string.gallery_tab_statistics);
            case TAB_NEW:
                return getString(R.string.gallery_tab_new);
            case TAB_VIDEO:
                return getString(R.string.gallery_tab_video);
            case TAB_POPULAR:
                return getString(R.string.gallery_tab_popular);
            case TAB_TEN_YEARS:
                return getString(R.string.gallery_tab_10_years);
        }
        return "";
    }

    @Override
    public String getTitle() {
        return getString(R.string.section_galleries);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CREATE_GALLERY_REQUEST_CODE: {
                    int userId = Storage.getUserId(getContext());
                    // A returned user_id that differs from the current user opens that user's
                    // albums instead of switching tabs. A missing extra defaults to the current id
                    // and falls through. Example: with current id 42 and extra 7, UserAlbums opens
                    // for user 7.
                    if(data != null && data.getIntExtra("user_id", userId) != userId){
                        UserAlbums.open(getContext(), data.getIntExtra("user_id", userId));
                        break;
                    }
                    // The new gallery belongs to the current user, so the pager moves to the My
                    // tab unless it is already there.
                    if(getViewPager().getCurrentItem() != TAB_MY)
                        getViewPager().setCurrentItem(TAB_MY);
                    break;
                }
            }
        }
    }

    public void onBadgesLoaded(BadgesRe response) {
        // A null stats field becomes 0. notifyBadgesChanged then makes the tabs query
        // getBadgeCount again.
        badges.stats   = MoreObjects.firstNonNull(response.stats, 0);
        notifyBadgesChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(savedInstanceState != null){
            // Restores the counts saved in onSaveInstanceState before super builds the tabs that
            // read them.
            badges = (BadgesRe) savedInstanceState.getSerializable(stateBadgesKey);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChangeEvent(PageChangeEvent event) {
        // Moves the pager with animation only when the requested position is at most
        // getTabCount().
        if(getTabCount() >= event.getTab()) {
            getViewPager().setCurrentItem(event.getTab(), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBadges(GalleriesEvent.RefreshBadges event) {
        // The local Badges request shadows the badges field. It asks only for the stats field, and
        // the field is updated solely through onBadgesLoaded.
        Badges badges = new Badges();
        badges.addSelect(new BadgesReSelect().stats());
        badges.setOnSuccessListener(this::onBadgesLoaded);
        App.getInstance().call(badges);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the counts so a recreated fragment shows them without a new request.
        outState.putSerializable(stateBadgesKey, badges);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so bus events reach this fragment only between onStart
        // and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, matching the registration made after super.onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
