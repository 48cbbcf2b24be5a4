/*
 * Binds a conversation row with a RelativeLayout root to seven required child views: a corner
 * image, a spacer, three seen-by images, a layout and a text view. inflate loads the layout and
 * passes it to bind. bind finds each child by ID in order and passes all of them to the private
 * constructor, which stores them in final fields.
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

public final class ListConversationSpamOutboxBinding implements ViewBinding {
    @NonNull
    public final ImageView balloonCorner;
    @NonNull
    public final View fakeSpacer;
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

    @NonNull
    public static ListConversationSpamOutboxBinding bind(@NonNull View view) {
        // i tracks the ID of the lookup in progress so the exception below can name it. For
        // example, if balloon_corner, fake_spacer and seen_by_1 are found but seen_by_2 is not, i
        // is R.id.seen_by_2 at the throw.
        int i = R.id.balloon_corner;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.balloon_corner);
        if (imageView != null) {
            i = R.id.fake_spacer;
            // Only fake_spacer is left as a plain View and accepts any widget class. Every other
            // lookup is cast, so a different class under that ID throws ClassCastException.
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.fake_spacer);
            if (findChildViewById != null) {
                i = R.id.seen_by_1;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.seen_by_1);
                if (imageView2 != null) {
                    i = R.id.seen_by_2;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.seen_by_2);
                    if (imageView3 != null) {
                        i = R.id.seen_by_3;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.seen_by_3);
                        if (imageView4 != null) {
                            i = R.id.spam_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.spam_layout);
                            if (linearLayout != null) {
                                i = R.id.time_and_status;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.time_and_status);
                                if (textView != null) {
                                    // The root is cast to RelativeLayout only once all seven
                                    // children are present.
                                    return new ListConversationSpamOutboxBinding((RelativeLayout) view, imageView, findChildViewById, imageView2, imageView3, imageView4, linearLayout, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The message carries the resource name of the ID stored
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListConversationSpamOutboxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListConversationSpamOutboxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so viewGroup only supplies layout parameters. Passing z as true with
        // a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.list_conversation_spam_outbox, viewGroup, false);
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
     * The ImageView parameters are numbered by lookup order, not by field name: imageView2 through
     * imageView4 become seenBy1 through seenBy3, so check positions when editing.
     */
    private ListConversationSpamOutboxBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull View view, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.balloonCorner = imageView;
        this.fakeSpacer = view;
        this.seenBy1 = imageView2;
        this.seenBy2 = imageView3;
        this.seenBy3 = imageView4;
        this.spamLayout = linearLayout;
        this.timeAndStatus = textView;
    }
}
