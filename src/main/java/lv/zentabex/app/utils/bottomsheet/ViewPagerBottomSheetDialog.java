package lv.zentabex.app.utils.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A {@link BottomSheetDialog} whose sheet (R.id.design_bottom_sheet) has a
 * {@link ViewPagerBottomSheetBehavior}, for content with a ViewPager. Get the behavior with
 * ViewPagerBottomSheetBehavior.from(sheet) once the dialog is shown.
 */
public class ViewPagerBottomSheetDialog extends BottomSheetDialog {

    public ViewPagerBottomSheetDialog(Context context, int theme) {
        super(context, theme);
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
     * sheet can be hidden (the dialog sets that from cancelable).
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
        params.setBehavior(behavior);
    }
}
