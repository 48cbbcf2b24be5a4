/*
 * Binds a layout whose root is itself an AdvancedTextView, so the binding holds one view under two
 * names: the root and systemMessage. inflate loads the layout and calls bind, which needs no child
 * lookups and simply casts the view.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListConversationSystemMessageBinding implements ViewBinding {
    @NonNull
    private final AdvancedTextView rootView;
    @NonNull
    public final AdvancedTextView systemMessage;

    @NonNull
    public static ListConversationSystemMessageBinding bind(@NonNull View view) {
        // No ID search is needed because the root is the only bound view. A non-null view of
        // another class fails at the cast.
        if (view != null) {
            AdvancedTextView advancedTextView = (AdvancedTextView) view;
            // The same reference is passed twice, so getRoot() and systemMessage always return the
            // identical object.
            return new ListConversationSystemMessageBinding(advancedTextView, advancedTextView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ListConversationSystemMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListConversationSystemMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached. It is added to viewGroup only when z is true, which then needs
        // viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.list_conversation_system_message, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public AdvancedTextView getRoot() {
        return this.rootView;
    }

    private ListConversationSystemMessageBinding(@NonNull AdvancedTextView advancedTextView, @NonNull AdvancedTextView advancedTextView2) {
        this.rootView = advancedTextView;
        this.systemMessage = advancedTextView2;
    }
}
