package lv.zentabex.app.utils.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A {@link BottomSheetDialog} whose sheet (R.id.design_bottom_sheet) has a
 * {@link ViewPagerBottomSheetBehavior}, for content with a ViewPager. Get the behavior with
 * ViewPagerBottomSheetBehavior.from(sheet) once the dialog is shown.
 */
public class ViewPagerBottomSheetDialog extends BottomSheetDialog {

    /**
     * The pager behavior once it is on the sheet; the dialog's own fields keep the replaced one.
     */
    private ViewPagerBottomSheetBehavior<FrameLayout> behavior;

    public ViewPagerBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @NonNull
    @Override
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior != null ? behavior : super.getBehavior();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        if (behavior != null) {
            behavior.setHideable(cancelable);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        useViewPagerBehavior();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        useViewPagerBehavior();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        useViewPagerBehavior();
    }

    /**
     * Puts the pager behavior on the sheet in place of the dialog's own, keeping whether the
     * sheet can be hidden (the dialog sets that from cancelable) and cancelling the dialog once the
     * sheet is hidden, as the dialog's own callback does.
     */
    private void useViewPagerBehavior() {
        FrameLayout sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null || !(sheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
        if (params.getBehavior() instanceof ViewPagerBottomSheetBehavior) {
            return;
        }
        ViewPagerBottomSheetBehavior<FrameLayout> behavior = new ViewPagerBottomSheetBehavior<>();
        behavior.setHideable(BottomSheetBehavior.from(sheet).isHideable());
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        params.setBehavior(behavior);
        this.behavior = behavior;
    }
}
