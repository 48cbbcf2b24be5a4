/*
 * Wraps a view tree inflated from R.layout.list_ten_year_info_item in an object whose final fields
 * point to nine child views, so callers use typed references instead of repeated id lookups.
 * Either inflate overload creates the tree and hands it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each child by id under the root and constructs the
 * binding only when all nine are present. Otherwise it throws before any instance exists, so a
 * returned binding has no null field.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.RepeatImageView;
import lv.zentabex.app.views.image.SmoothImageView;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListTenYearInfoItemBinding implements ViewBinding {
    /**
     * The inflated layout's root. bind casts it to RelativeLayout, and callers reach it only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RepeatImageView bottomClouds;

    @NonNull
    public final SmoothImageView centerThumbnail;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final SmoothImageView leftThumbnail;

    @NonNull
    public final SmoothImageView rightThumbnail;

    @NonNull
    public final AdvancedTextView subtitle;

    /**
     * A RelativeLayout nested under the root and found by R.id.thumbnail_layout; it is a different
     * view from rootView although both have the same type.
     */
    @NonNull
    public final RelativeLayout thumbnailLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final RepeatImageView topClouds;

    /**
     * Private so that instances come only from bind, after every reference has been checked for
     * null.
     */
    private ListTenYearInfoItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RepeatImageView bottomClouds, @NonNull SmoothImageView centerThumbnail,
            @NonNull ImageView closeButton, @NonNull SmoothImageView leftThumbnail,
            @NonNull SmoothImageView rightThumbnail, @NonNull AdvancedTextView subtitle,
            @NonNull RelativeLayout thumbnailLayout, @NonNull TextView title,
            @NonNull RepeatImageView topClouds) {
        this.rootView = rootView;
        this.bottomClouds = bottomClouds;
        this.centerThumbnail = centerThumbnail;
        this.closeButton = closeButton;
        this.leftThumbnail = leftThumbnail;
        this.rightThumbnail = rightThumbnail;
        this.subtitle = subtitle;
        this.thumbnailLayout = thumbnailLayout;
        this.title = title;
        this.topClouds = topClouds;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ListTenYearInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListTenYearInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. The parent still supplies layout
        // params for the root, and the inflater returns the layout root rather than parent, which
        // is what bind needs.
        View root = inflater.inflate(R.layout.list_ten_year_info_item, parent, false);
        // attachToParent true needs a non-null parent; with a null parent the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListTenYearInfoItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in the order written, which is alphabetical by id name, so when several
            // views are missing only the first in that order is reported. For example, with
            // center_thumbnail and title both absent, the message names center_thumbnail.
            id = R.id.bottom_clouds;
            RepeatImageView bottomClouds = ViewBindings.findChildViewById(rootView, id);
            if (bottomClouds == null) {
                break missingId;
            }

            id = R.id.center_thumbnail;
            SmoothImageView centerThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (centerThumbnail == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.left_thumbnail;
            SmoothImageView leftThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (leftThumbnail == null) {
                break missingId;
            }

            id = R.id.right_thumbnail;
            SmoothImageView rightThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (rightThumbnail == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AdvancedTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.thumbnail_layout;
            RelativeLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_clouds;
            RepeatImageView topClouds = ViewBindings.findChildViewById(rootView, id);
            if (topClouds == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // type throws ClassCastException here.
            return new ListTenYearInfoItemBinding((RelativeLayout) rootView, bottomClouds,
                    centerThumbnail, closeButton, leftThumbnail, rightThumbnail, subtitle,
                    thumbnailLayout, title, topClouds);
        }
        // id still holds the value set just before the failed lookup, so the name resolved belongs
        // to the missing view, such as "lv.zentabex.app:id/subtitle".
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws here instead of returning null, so its @NonNull result holds and no partly
        // filled binding is ever created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
