/*
 * Binds a card layout with a CardView root to four required custom children: an EventCapsuleView,
 * a footer, a header and a ReadMoreTextView. inflate loads the layout and passes it to bind. bind
 * finds each child by ID in order and hands them to the private constructor, which stores them in
 * final fields for the lifetime of the binding.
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
import lv.zentabex.app.views.capsule.EventCapsuleView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListEventHolderBinding implements ViewBinding {
    @NonNull
    public final EventCapsuleView eventCapsuleView;
    @NonNull
    public final SayFooterView sayFooterView;
    @NonNull
    public final SayHeaderView sayHeaderView;
    @NonNull
    public final ReadMoreTextView sayTextView;
    @NonNull
    private final CardView rootView;

    /**
     * Resolves the four children in a fixed order and stops at the first missing one.
     */
    @NonNull
    public static ListEventHolderBinding bind(@NonNull View view) {
        // i is updated before each lookup so the exception names the view that was not found. For
        // example, if event_capsule_view and say_footer_view are found but say_header_view is not,
        // i is R.id.say_header_view at the throw.
        int i = R.id.event_capsule_view;
        // Each lookup is cast to its custom class, so a view of another class under the same ID
        // throws ClassCastException rather than being skipped.
        EventCapsuleView eventCapsuleView = (EventCapsuleView) ViewBindings.findChildViewById(view, R.id.event_capsule_view);
        if (eventCapsuleView != null) {
            i = R.id.say_footer_view;
            SayFooterView sayFooterView = (SayFooterView) ViewBindings.findChildViewById(view, R.id.say_footer_view);
            if (sayFooterView != null) {
                i = R.id.say_header_view;
                SayHeaderView sayHeaderView = (SayHeaderView) ViewBindings.findChildViewById(view, R.id.say_header_view);
                if (sayHeaderView != null) {
                    i = R.id.say_text_view;
                    ReadMoreTextView readMoreTextView = (ReadMoreTextView) ViewBindings.findChildViewById(view, R.id.say_text_view);
                    if (readMoreTextView != null) {
                        // The root is cast to CardView only after all four children are present.
                        return new ListEventHolderBinding((CardView) view, eventCapsuleView, sayFooterView, sayHeaderView, readMoreTextView);
                    }
                }
            }
        }
        // Reached only on a null lookup. The resource name of the ID in i forms the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListEventHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListEventHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so viewGroup only contributes layout parameters. Passing z as true
        // requires a non-null viewGroup, because the card is then added with addView.
        View inflate = layoutInflater.inflate(R.layout.list_event_holder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order matches the lookup order in bind. Adding a view means changing this
     * signature, the call in bind and the assignments together.
     */
    private ListEventHolderBinding(@NonNull CardView cardView, @NonNull EventCapsuleView eventCapsuleView, @NonNull SayFooterView sayFooterView, @NonNull SayHeaderView sayHeaderView, @NonNull ReadMoreTextView readMoreTextView) {
        this.rootView = cardView;
        this.eventCapsuleView = eventCapsuleView;
        this.sayFooterView = sayFooterView;
        this.sayHeaderView = sayHeaderView;
        this.sayTextView = readMoreTextView;
    }
}
