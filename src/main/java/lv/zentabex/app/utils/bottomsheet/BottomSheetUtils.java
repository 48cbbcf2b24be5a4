/*
 * Connects a ViewPager to the nearest view around it whose CoordinatorLayout layout params carry a
 * ViewPagerBottomSheetBehavior. setupViewPager walks up from the pager to find that view. If one
 * is found, it adds a page listener that asks the behavior to invalidate its scrolling child after
 * each page selection. A pager with no such view above it gets no listener.
 */
package lv.zentabex.app.utils.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Links a ViewPager to the enclosing view that uses a
 * {@link ViewPagerBottomSheetBehavior}, notifying the behavior when a page is selected.
 */
public final class BottomSheetUtils {

    /**
     * The search starts with the given view itself, then climbs through parents. It returns null
     * once a parent is missing or is not a View, such as the view parent above the root.
     */
    private static View findBottomSheetView(View view) {
        while (view != null) {
            final ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                final CoordinatorLayout.LayoutParams cparams = (CoordinatorLayout.LayoutParams) params;
                final CoordinatorLayout.Behavior behavior = cparams.getBehavior();
                if (behavior instanceof ViewPagerBottomSheetBehavior) {
                    return view;
                }
            }
            final ViewParent parent = view.getParent();
            if (parent != null && parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        return null;
    }

    public static void setupViewPager(ViewPager viewPager) {
        final View bottomSheet = findBottomSheetView(viewPager);
        if (bottomSheet != null) {
            viewPager.addOnPageChangeListener(new BottomSheetPageListener(viewPager, bottomSheet));
        }
    }

    /**
     * Holds the pager, used for posting, and the behavior taken from the bottom sheet when the
     * listener is built.
     */
    private static class BottomSheetPageListener extends ViewPager.SimpleOnPageChangeListener {
        private final ViewPager pager;
        private final ViewPagerBottomSheetBehavior behavior;

        private BottomSheetPageListener(ViewPager pager, View bottomSheet) {
            this.pager = pager;
            behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        }

        @Override
        public void onPageSelected(int position) {
            // The invalidation is posted to the pager's message queue, so it runs after this
            // selection callback has returned rather than during it.
            pager.post(new Runnable() {
                @Override
                public void run() {
                    behavior.invalidateScrollingChild();
                }
            });
        }


    }
}
