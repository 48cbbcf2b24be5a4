/*
 * Two-tab gifts screen with the send tab at position 0 and the user's gifts at position 1. On its
 * first start with arguments it opens the gift opener if hasUnseen is set. When the opener returns
 * a result with data, the screen jumps back to position 0. Each resume clears the gifts
 * notifications.
 */
package lv.zentabex.app.sections.gifts;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.gifts.opener.GiftOpenerActivity;
import lv.zentabex.app.utils.NotificationUtil;
import lv.zentabex.app.utils.section.TabsFragment;

import org.jetbrains.annotations.NotNull;

public class GiftsTabs extends TabsFragment {
    /**
     * Request codes that GiftsHorizontalHolder passes when opening the opener and sender
     * activities; only GIFT_OPENER results are handled here.
     */
    public static final int GIFT_OPENER = 3;
    public static final int GIFT_SENDER = 4;

    public boolean showUnseen = true;

    /**
     * Tab positions used by both switches below; they must stay below getTabCount, which is 2.
     */
    public static final int TAB_SENDER = 0;
    public static final int TAB_MY     = 1;

    public GiftsTabs() {
        super();
        setSideMenuSection(R.string.section_gifts);
    }

    @Override
    public String getTitle() {
        return getString(R.string.section_gifts);
    }

    @Override
    public int getTabCount() {
        return 2;
    }

    @Override
    public @NotNull CharSequence getTabTitle(int position) {
        switch (position) {
            case TAB_SENDER:
                return getString(R.string.gifts_tab_send);
            case TAB_MY:
                return getString(R.string.gifts_tab_my_gifts);
            default:
                // Positions outside the two tabs get an empty title, and getTabFragment returns a
                // blank Fragment for them.
                return "";
        }
    }

    @Override
    public @NotNull Fragment getTabFragment(int position) {
        switch (position) {
            case TAB_MY:
                return new MyGiftsFragment();
            case TAB_SENDER:
                return new SendGiftsFragment();
            default:
                return new Fragment();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == GIFT_OPENER) {
            // The count check keeps setCurrentItem from running on an empty pager.
            if (getViewPager().getAdapter().getCount() > 0) {
                getViewPager().setCurrentItem(0);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        //Clear notifications status bar
        NotificationUtil.clearNotification(getContext(), NotificationUtil.Section.GIFTS);
    }

    private void openGiftOpener() {
        Intent openGift = new Intent(getActivity(), GiftOpenerActivity.class);
        getActivity().startActivity(openGift);
    }

    @Override
    public void onStart() {
        // showUnseen makes the auto-open happen at most once per fragment instance, so later
        // starts do not reopen it. Without arguments nothing opens and the flag stays set.
        if (getArguments() != null && showUnseen) {
            showUnseen = false;
            if (getArguments().getBoolean("hasUnseen", false))
                openGiftOpener();
        }

        super.onStart();
    }

}
