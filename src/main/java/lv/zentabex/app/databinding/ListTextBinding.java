/*
 * Wraps a layout from R.layout.list_text whose root is itself the only view the binding exposes, a
 * ReadMoreTextView, so bind does no child lookups and only checks and casts the root.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListTextBinding implements ViewBinding {
    @NonNull
    private final ReadMoreTextView rootView;

    private ListTextBinding(@NonNull ReadMoreTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ReadMoreTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent; addView then
        // attaches it when asked, and it throws if parent is null.
        View root = inflater.inflate(R.layout.list_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ReadMoreTextView.
        return new ListTextBinding((ReadMoreTextView) rootView);
    }
}
