/*
 * Binds the picture studio layout: it inflates it or takes an existing root, resolves each
 * required child id beneath a ScrollView root, and returns an object whose final fields hold those
 * views. Both inflate overloads pass their result to bind. bind either returns a complete instance
 * or throws a NullPointerException naming the first id it could not find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;

import lv.zentabex.app.R;
import lv.zentabex.app.views.FullScreenProgressBar;
import lv.zentabex.app.views.aspectratio.SquareFrameLayout;

public final class ActivityPictureStudioBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView filtersWeb;

    @NonNull
    public final RecyclerView frameList;

    @NonNull
    public final ImageView frameOverlay;

    @NonNull
    public final Button pickImage;

    /**
     * The app's SquareFrameLayout. A view of another class under the picture id fails the cast in
     * bind.
     */
    @NonNull
    public final SquareFrameLayout picture;

    /**
     * BigImageView from the com.github.piasy.biv library, so that library must be on the classpath
     * for this binding to load.
     */
    @NonNull
    public final BigImageView profilePicture;

    @NonNull
    public final FullScreenProgressBar progress;

    @NonNull
    public final TextView terms;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, after every view has been found, so no field is ever null.
     */
    private ActivityPictureStudioBinding(@NonNull ScrollView rootView, @NonNull TextView filtersWeb,
            @NonNull RecyclerView frameList, @NonNull ImageView frameOverlay,
            @NonNull Button pickImage, @NonNull SquareFrameLayout picture,
            @NonNull BigImageView profilePicture, @NonNull FullScreenProgressBar progress,
            @NonNull TextView terms, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.filtersWeb = filtersWeb;
        this.frameList = frameList;
        this.frameOverlay = frameOverlay;
        this.pickImage = pickImage;
        this.picture = picture;
        this.profilePicture = profilePicture;
        this.progress = progress;
        this.terms = terms;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPictureStudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static ActivityPictureStudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own ScrollView, not the parent.
        // The parent still supplies LayoutParams, and attaching happens only through addView
        // below.
        View root = inflater.inflate(R.layout.activity_picture_studio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ids in field order, from filters_web to toolbar, and stops at the first missing
     * one. If frame_overlay is absent, id keeps R.id.frame_overlay and the exception names it.
     */
    @NonNull
    public static ActivityPictureStudioBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that its value at the moment of a break names the
        // missing view.
        int id;
        missingId: {
            id = R.id.filters_web;
            TextView filtersWeb = ViewBindings.findChildViewById(rootView, id);
            if (filtersWeb == null) {
                break missingId;
            }

            id = R.id.frame_list;
            RecyclerView frameList = ViewBindings.findChildViewById(rootView, id);
            if (frameList == null) {
                break missingId;
            }

            id = R.id.frame_overlay;
            ImageView frameOverlay = ViewBindings.findChildViewById(rootView, id);
            if (frameOverlay == null) {
                break missingId;
            }

            id = R.id.pick_image;
            Button pickImage = ViewBindings.findChildViewById(rootView, id);
            if (pickImage == null) {
                break missingId;
            }

            id = R.id.picture;
            SquareFrameLayout picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.profile_picture;
            BigImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
            if (profilePicture == null) {
                break missingId;
            }

            id = R.id.progress;
            FullScreenProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.terms;
            TextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded, so a root that is not
            // a ScrollView throws ClassCastException only when all child ids are present.
            return new ActivityPictureStudioBinding((ScrollView) rootView, filtersWeb, frameList,
                    frameOverlay, pickImage, picture, profilePicture, progress, terms, toolbar);
        }
        // Resolves the id to its package:type/entry name for the message. An id the resources
        // cannot resolve raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
