/*
 * Binds a view tree inflated from R.layout.list_text_holder, whose root is a CardView, to four
 * typed child references: a header, a text body, a link capsule and a footer view. Inflation and
 * binding are split so that bind also works on a tree that was inflated elsewhere. bind checks
 * each child id in turn and either returns a complete binding or throws, so every field of an
 * instance is non-null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.capsule.LinkCapsuleView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListTextHolderBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast to CardView in bind requires the layout's root element to be a
     * CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinkCapsuleView linkCapsuleView;

    @NonNull
    public final SayFooterView sayFooterView;

    @NonNull
    public final SayHeaderView sayHeaderView;

    /**
     * Found by R.id.say_text_view. It has the same type as the root of ListTextBinding, but here
     * it is a child of the card.
     */
    @NonNull
    public final ReadMoreTextView sayTextView;

    private ListTextHolderBinding(@NonNull CardView rootView,
            @NonNull LinkCapsuleView linkCapsuleView, @NonNull SayFooterView sayFooterView,
            @NonNull SayHeaderView sayHeaderView, @NonNull ReadMoreTextView sayTextView) {
        this.rootView = rootView;
        this.linkCapsuleView = linkCapsuleView;
        this.sayFooterView = sayFooterView;
        this.sayHeaderView = sayHeaderView;
        this.sayTextView = sayTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListTextHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListTextHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the returned view while parent still provides its
        // layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.list_text_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListTextHolderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Because the ids are checked in this order, a tree lacking both the header and the
            // footer reports say_footer_view, since that lookup comes first.
            id = R.id.link_capsule_view;
            LinkCapsuleView linkCapsuleView = ViewBindings.findChildViewById(rootView, id);
            if (linkCapsuleView == null) {
                break missingId;
            }

            id = R.id.say_footer_view;
            SayFooterView sayFooterView = ViewBindings.findChildViewById(rootView, id);
            if (sayFooterView == null) {
                break missingId;
            }

            id = R.id.say_header_view;
            SayHeaderView sayHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (sayHeaderView == null) {
                break missingId;
            }

            id = R.id.say_text_view;
            ReadMoreTextView sayTextView = ViewBindings.findChildViewById(rootView, id);
            if (sayTextView == null) {
                break missingId;
            }

            return new ListTextHolderBinding((CardView) rootView, linkCapsuleView, sayFooterView,
                    sayHeaderView, sayTextView);
        }
        // Converts the numeric id into its readable resource name so the message says which view
        // is missing, for example lv.zentabex.app:id/link_capsule_view when the first lookup
        // fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
