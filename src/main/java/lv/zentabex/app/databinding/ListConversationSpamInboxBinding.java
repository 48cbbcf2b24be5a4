/*
 * Binds a conversation row with a RelativeLayout root to nine required child views, so callers get
 * typed final references instead of repeated ID lookups. inflate loads the layout and passes the
 * result to bind. bind looks up each child by ID in a fixed order and passes them all, with the
 * root, to the private constructor. Every field is set once there and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListConversationSpamInboxBinding implements ViewBinding {
    @NonNull
    public final ImageView balloonCorner;
    @NonNull
    public final View fakeSpacer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView options;
    @NonNull
    public final ImageView seenBy1;
    @NonNull
    public final ImageView seenBy2;
    @NonNull
    public final ImageView seenBy3;
    @NonNull
    public final LinearLayout spamLayout;
    @NonNull
    public final TextView timeAndStatus;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fails on the first missing child rather than collecting every missing ID, so the error names
     * only the earliest gap in lookup order.
     */
    @NonNull
    public static ListConversationSpamInboxBinding bind(@NonNull View view) {
        // i is updated before each lookup, so it always holds the ID currently being searched for.
        // For example, if balloon_corner, fake_spacer and image are found but options is not, i
        // equals R.id.options when the exception below is built, and its message names that view.
        int i = R.id.balloon_corner;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.balloon_corner);
        if (imageView != null) {
            i = R.id.fake_spacer;
            // fake_spacer is kept as a plain View, so any widget class with this ID is accepted.
            // The other lookups are cast to specific widget types and throw ClassCastException if
            // the layout uses a different class for that ID.
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.fake_spacer);
            if (findChildViewById != null) {
                i = R.id.image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (imageView2 != null) {
                    i = R.id.options;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.options);
                    if (imageView3 != null) {
                        i = R.id.seen_by_1;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.seen_by_1);
                        if (imageView4 != null) {
                            i = R.id.seen_by_2;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.seen_by_2);
                            if (imageView5 != null) {
                                i = R.id.seen_by_3;
                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.seen_by_3);
                                if (imageView6 != null) {
                                    i = R.id.spam_layout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.spam_layout);
                                    if (linearLayout != null) {
                                        i = R.id.time_and_status;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.time_and_status);
                                        if (textView != null) {
                                            // The root is cast to RelativeLayout only after every
                                            // child has been found, so a missing child is reported
                                            // before a wrong root type.
                                            return new ListConversationSpamInboxBinding((RelativeLayout) view, imageView, findChildViewById, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails. getResourceName turns the numeric
        // ID left in i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListConversationSpamInboxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListConversationSpamInboxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating without attaching lets viewGroup provide layout parameters for the row. When z
        // is true the row is added explicitly, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.list_conversation_spam_inbox, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments follow the order in which bind found the views, which differs from the field
     * declaration order. When adding a view, keep the parameter position, the argument in bind and
     * the assignment here in step.
     */
    private ListConversationSpamInboxBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull View view, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.balloonCorner = imageView;
        this.fakeSpacer = view;
        this.image = imageView2;
        this.options = imageView3;
        this.seenBy1 = imageView4;
        this.seenBy2 = imageView5;
        this.seenBy3 = imageView6;
        this.spamLayout = linearLayout;
        this.timeAndStatus = textView;
    }
}
