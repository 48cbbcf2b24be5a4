/*
 * Binds a card layout with a CardView root to twelve required children. These include three
 * TextView and LinearLayout pairs for calories, distance and time, an image, a title and further
 * text, plus custom header, footer and expandable text views. inflate loads the layout and hands
 * it to bind. bind finds every child by ID in a fixed order and passes them to the private
 * constructor, which assigns final fields once. Callers then reach each view through a field
 * instead of looking it up.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListEndomondoHolderBinding implements ViewBinding {
    @NonNull
    public final TextView calories;
    @NonNull
    public final LinearLayout caloriesWrapper;
    @NonNull
    public final TextView distance;
    @NonNull
    public final LinearLayout distanceWrapper;
    @NonNull
    public final TextView endomondo;
    @NonNull
    public final ImageView map;
    @NonNull
    public final SayFooterView sayFooterView;
    @NonNull
    public final SayHeaderView sayHeaderView;
    @NonNull
    public final ReadMoreTextView sayTextView;
    @NonNull
    public final TextView time;
    @NonNull
    public final LinearLayout timeWrapper;
    @NonNull
    public final TextView title;
    @NonNull
    private final CardView rootView;

    /**
     * Checks the twelve IDs one after another and throws on the first one that is absent. Views
     * later in the order are never looked up in that case.
     */
    @NonNull
    public static ListEndomondoHolderBinding bind(@NonNull View view) {
        // i always carries the ID of the current lookup. For example, if everything through
        // say_text_view is found but time is not, i equals R.id.time and the exception message
        // names it.
        int i = R.id.calories;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.calories);
        if (textView != null) {
            i = R.id.calories_wrapper;
            // Each wrapper LinearLayout is looked up separately from the TextView it presumably
            // contains, and both must exist. A layout that drops only the wrapper still fails
            // here.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.calories_wrapper);
            if (linearLayout != null) {
                i = R.id.distance;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.distance);
                if (textView2 != null) {
                    i = R.id.distance_wrapper;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.distance_wrapper);
                    if (linearLayout2 != null) {
                        i = R.id.endomondo;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.endomondo);
                        if (textView3 != null) {
                            i = R.id.map;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.map);
                            if (imageView != null) {
                                i = R.id.say_footer_view;
                                // The three custom view lookups cast to SayFooterView,
                                // SayHeaderView and ReadMoreTextView, so a plain view of another
                                // class under these IDs throws ClassCastException rather than
                                // returning null.
                                SayFooterView sayFooterView = (SayFooterView) ViewBindings.findChildViewById(view, R.id.say_footer_view);
                                if (sayFooterView != null) {
                                    i = R.id.say_header_view;
                                    SayHeaderView sayHeaderView = (SayHeaderView) ViewBindings.findChildViewById(view, R.id.say_header_view);
                                    if (sayHeaderView != null) {
                                        i = R.id.say_text_view;
                                        ReadMoreTextView readMoreTextView = (ReadMoreTextView) ViewBindings.findChildViewById(view, R.id.say_text_view);
                                        if (readMoreTextView != null) {
                                            i = R.id.time;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                                            if (textView4 != null) {
                                                i = R.id.time_wrapper;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.time_wrapper);
                                                if (linearLayout3 != null) {
                                                    i = R.id.title;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                    if (textView5 != null) {
                                                        // The root is cast to CardView only after all twelve
                                                        // children are found, so a missing child is reported
                                                        // before a wrong root class.
                                                        return new ListEndomondoHolderBinding((CardView) view, textView, linearLayout, textView2, linearLayout2, textView3, imageView, sayFooterView, sayHeaderView, readMoreTextView, textView4, linearLayout3, textView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID stored in i into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListEndomondoHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListEndomondoHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so viewGroup only supplies layout parameters. When z is
        // true the card is added explicitly, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.list_endomondo_holder, viewGroup, false);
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
     * The TextView parameters are numbered by lookup order: textView is calories, textView2
     * distance, textView3 the fifth lookup, textView4 time and textView5 title. Keep bind, this
     * signature and the assignments aligned when adding or removing a view.
     */
    private ListEndomondoHolderBinding(@NonNull CardView cardView, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull ImageView imageView, @NonNull SayFooterView sayFooterView, @NonNull SayHeaderView sayHeaderView, @NonNull ReadMoreTextView readMoreTextView, @NonNull TextView textView4, @NonNull LinearLayout linearLayout3, @NonNull TextView textView5) {
        this.rootView = cardView;
        this.calories = textView;
        this.caloriesWrapper = linearLayout;
        this.distance = textView2;
        this.distanceWrapper = linearLayout2;
        this.endomondo = textView3;
        this.map = imageView;
        this.sayFooterView = sayFooterView;
        this.sayHeaderView = sayHeaderView;
        this.sayTextView = readMoreTextView;
        this.time = textView4;
        this.timeWrapper = linearLayout3;
        this.title = textView5;
    }
}
