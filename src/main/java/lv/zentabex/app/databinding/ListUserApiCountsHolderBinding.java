/*
 * Binds a view tree from R.layout.list_user_api_counts_holder, rooted in a LinearLayout, to two
 * ProfileInfoView children found by R.id.comments_info_view and R.id.updates_info_view. inflate
 * creates the tree and passes it to bind. bind throws, naming the first absent id, so a returned
 * binding always has both fields set.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.views.ProfileInfoView;

public final class ListUserApiCountsHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProfileInfoView commentsInfoView;

    /**
     * Has the same type as commentsInfoView, so only the id tells the two apart. Swapping the ids
     * in the layout would swap which view each field refers to.
     */
    @NonNull
    public final ProfileInfoView updatesInfoView;

    private ListUserApiCountsHolderBinding(@NonNull LinearLayout rootView,
            @NonNull ProfileInfoView commentsInfoView, @NonNull ProfileInfoView updatesInfoView) {
        this.rootView = rootView;
        this.commentsInfoView = commentsInfoView;
        this.updatesInfoView = updatesInfoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListUserApiCountsHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListUserApiCountsHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root, not parent, comes back for bind. The
        // addView call below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.list_user_api_counts_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListUserApiCountsHolderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // If both children are missing, the message names comments_info_view, because its
            // lookup runs first.
            id = R.id.comments_info_view;
            ProfileInfoView commentsInfoView = ViewBindings.findChildViewById(rootView, id);
            if (commentsInfoView == null) {
                break missingId;
            }

            id = R.id.updates_info_view;
            ProfileInfoView updatesInfoView = ViewBindings.findChildViewById(rootView, id);
            if (updatesInfoView == null) {
                break missingId;
            }

            return new ListUserApiCountsHolderBinding((LinearLayout) rootView, commentsInfoView,
                    updatesInfoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
