/*
 * Binds a conversation row with a RelativeLayout root to nine required children. These are three
 * dot views, the dots LinearLayout, four writing ImageViews and a count TextView. inflate loads
 * the layout and passes it to bind. bind resolves every child by ID in a fixed order and gives
 * them to the private constructor, which stores them in final fields.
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

public final class ListConversationWriteEventBinding implements ViewBinding {
    @NonNull
    public final View dot1;
    @NonNull
    public final View dot2;
    @NonNull
    public final View dot3;
    @NonNull
    public final LinearLayout dots;
    @NonNull
    public final ImageView writing1;
    @NonNull
    public final ImageView writing2;
    @NonNull
    public final ImageView writing3;
    @NonNull
    public final ImageView writing4;
    @NonNull
    public final TextView writingCount;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Stops at the first child whose lookup returns null and reports it.
     */
    @NonNull
    public static ListConversationWriteEventBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so that it names the view being sought. For example,
        // if the three dots, dots and writing1 and writing2 are found but writing3 is not, i holds
        // R.id.writing3 when the exception is thrown.
        int i = R.id.dot1;
        // dot1 through dot3 are kept as plain View, so any widget class under these IDs is
        // accepted. The remaining lookups are cast and would throw ClassCastException on a
        // different class.
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.dot1);
        if (findChildViewById != null) {
            i = R.id.dot2;
            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.dot2);
            if (findChildViewById2 != null) {
                i = R.id.dot3;
                View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.dot3);
                if (findChildViewById3 != null) {
                    i = R.id.dots;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dots);
                    if (linearLayout != null) {
                        i = R.id.writing1;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.writing1);
                        if (imageView != null) {
                            i = R.id.writing2;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.writing2);
                            if (imageView2 != null) {
                                i = R.id.writing3;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.writing3);
                                if (imageView3 != null) {
                                    i = R.id.writing4;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.writing4);
                                    if (imageView4 != null) {
                                        i = R.id.writing_count;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.writing_count);
                                        if (textView != null) {
                                            // The root is cast to RelativeLayout only after all
                                            // nine children are found. The argument order must
                                            // match the constructor parameters exactly.
                                            return new ListConversationWriteEventBinding((RelativeLayout) view, findChildViewById, findChildViewById2, findChildViewById3, linearLayout, imageView, imageView2, imageView3, imageView4, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName converts the ID in i into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListConversationWriteEventBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListConversationWriteEventBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating without attaching lets viewGroup provide layout parameters. When z is true the
        // row is added manually, so viewGroup must not be null then.
        View inflate = layoutInflater.inflate(R.layout.list_conversation_write_event, viewGroup, false);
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
     * The three View parameters are assigned in order to dot1, dot2 and dot3. imageView through
     * imageView4 go to writing1 through writing4, matching the order of the lookups in bind.
     */
    private ListConversationWriteEventBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.dot1 = view;
        this.dot2 = view2;
        this.dot3 = view3;
        this.dots = linearLayout;
        this.writing1 = imageView;
        this.writing2 = imageView2;
        this.writing3 = imageView3;
        this.writing4 = imageView4;
        this.writingCount = textView;
    }
}
