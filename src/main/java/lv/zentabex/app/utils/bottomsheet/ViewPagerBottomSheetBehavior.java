package lv.zentabex.app.utils.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

/**
 * A {@link BottomSheetBehavior} for a sheet holding a ViewPager. The base behavior follows the
 * first nested scrolling view it finds in the sheet, which in a pager may be a page off screen.
 * Here only the shown page's scrolling views take part in nested scrolling, so the sheet follows
 * the list the user sees. BottomSheetUtils calls {@link #invalidateScrollingChild()} when a page
 * is selected.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private WeakReference<V> sheetRef;

    public ViewPagerBottomSheetBehavior() {
        super();
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        if (sheetRef == null || sheetRef.get() != child) {
            sheetRef = new WeakReference<>(child);
            selectShownPages(child);
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * Looks for the scrolling view again after the pager has changed pages; the base behavior
     * finds it anew when the sheet is laid out.
     */
    public void invalidateScrollingChild() {
        V sheet = sheetRef != null ? sheetRef.get() : null;
        if (sheet != null) {
            selectShownPages(sheet);
            sheet.requestLayout();
        }
    }

    /**
     * Turns nested scrolling on for the shown page of every pager in the view and off for the
     * other pages, so that the base behavior's search stops at the shown page.
     */
    private static void selectShownPages(View view) {
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            int shownLeft = pager.getPaddingLeft()
                    + pager.getCurrentItem() * (pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin());
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (((ViewPager.LayoutParams) page.getLayoutParams()).isDecor) {
                    continue;
                }
                // The pager rounds page offsets to whole pixels.
                boolean shown = Math.abs(page.getLeft() - shownLeft) <= 1;
                setNestedScrolling(page, shown);
                if (shown) {
                    selectShownPages(page);
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                selectShownPages(group.getChildAt(i));
            }
        }
    }

    /**
     * Sets the flag on the page's views that scroll themselves (lists), leaving other views as
     * they are.
     */
    private static void setNestedScrolling(View view, boolean enabled) {
        if (view instanceof androidx.core.view.NestedScrollingChild) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        }
        if (view instanceof ViewGroup && !(view instanceof ViewPager)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setNestedScrolling(group.getChildAt(i), enabled);
            }
        }
    }

    /**
     * The behavior of the view, which must be a child of a CoordinatorLayout with this behavior.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }

    /**
     * Callback type named after this behavior, for callers that refer to it through this class.
     */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }
}
