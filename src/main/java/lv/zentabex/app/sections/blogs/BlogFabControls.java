/*
 * Gives a screen an always-shown floating button with the float_new_write icon that opens
 * CreateBlogActivity through the activity from HasActivity.
 */
package lv.zentabex.app.sections.blogs;

import android.view.View;

import androidx.annotation.NonNull;

import lv.zentabex.app.R;
import lv.zentabex.app.fab.FabControls;
import lv.zentabex.app.sections.blogs.create.CreateBlogActivity;
import lv.zentabex.app.sections.common.base.functional.HasActivity;

public interface BlogFabControls extends FabControls, HasActivity {

    @Override
    default boolean hasFab() {
        return true;
    }

    @Override
    @NonNull
    default View.OnClickListener getFabOnClickListener() {
        return this::openCreateBlog;
    }

    /**
     * Matches the OnClickListener signature, so it can be passed as a method reference; the tapped
     * view is ignored.
     */
    private void openCreateBlog(View view) {
        CreateBlogActivity.Builder().open(getActivity());
    }

    @Override
    default int getFabIconRes() {
        return R.drawable.float_new_write;
    }
}
