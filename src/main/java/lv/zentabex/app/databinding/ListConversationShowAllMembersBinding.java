/*
 * Wraps an inflated list row whose root is a LinearLayout and exposes only that root, with no
 * child views bound. Both inflate overloads end in bind, which checks the view and hands it to the
 * private constructor. The binding never changes after construction.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class ListConversationShowAllMembersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ListConversationShowAllMembersBinding bind(@NonNull View view) {
        // A null view is rejected with an exception naming rootView; a non-null view that is not a
        // LinearLayout fails at the cast below instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ListConversationShowAllMembersBinding((LinearLayout) view);
    }

    @NonNull
    public static ListConversationShowAllMembersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListConversationShowAllMembersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets viewGroup supply layout parameters. The row
        // is attached only when z is true, and in that case viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.list_conversation_show_all_members, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ListConversationShowAllMembersBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }
}
