/*
 * Binds the profile edit layout, whose root is a LinearLayout holding several app-defined text
 * field views plus a loading indicator and a toolbar. Either inflate overload produces the view
 * tree and hands it to bind. bind resolves each child id beneath the root and builds an object
 * whose final fields reference them, or throws a NullPointerException naming the first id it could
 * not find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.users.userdefault.edit.MultiLineTextField;
import lv.zentabex.app.sections.profile.users.userdefault.edit.SingleLineTextField;

public final class ActivityProfileEditBinding implements ViewBinding {
    /**
     * Also exposed through the public root field, because bind assigns both from the same
     * argument.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * about, interests, recommend, study and workplace share the MultiLineTextField type, while
     * name and surname use SingleLineTextField. A view of the other type under one of these ids
     * fails the cast in bind.
     */
    @NonNull
    public final MultiLineTextField about;

    @NonNull
    public final MultiLineTextField interests;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final SingleLineTextField name;

    @NonNull
    public final MultiLineTextField recommend;

    /**
     * The same instance as rootView, so root and getRoot() can be used interchangeably.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MultiLineTextField study;

    @NonNull
    public final SingleLineTextField surname;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MultiLineTextField workplace;

    private ActivityProfileEditBinding(@NonNull LinearLayout rootView,
            @NonNull MultiLineTextField about, @NonNull MultiLineTextField interests,
            @NonNull ProgressBar loading, @NonNull SingleLineTextField name,
            @NonNull MultiLineTextField recommend, @NonNull LinearLayout root,
            @NonNull MultiLineTextField study, @NonNull SingleLineTextField surname,
            @NonNull Toolbar toolbar, @NonNull MultiLineTextField workplace) {
        this.rootView = rootView;
        this.about = about;
        this.interests = interests;
        this.loading = loading;
        this.name = name;
        this.recommend = recommend;
        this.root = root;
        this.study = study;
        this.surname = surname;
        this.toolbar = toolbar;
        this.workplace = workplace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it receives addView.
     */
    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's LinearLayout itself while still
        // using the parent for LayoutParams. bind relies on that, since it casts this view.
        View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in field order: about, interests, loading, name, recommend, then study, surname,
     * toolbar and workplace. If surname is missing, id holds R.id.surname when the block is left,
     * and the exception names it.
     */
    @NonNull
    public static ActivityProfileEditBinding bind(@NonNull View rootView) {
        // Declared before the labelled block so that its last value is still readable after a
        // break.
        int id;
        missingId: {
            id = R.id.about;
            MultiLineTextField about = ViewBindings.findChildViewById(rootView, id);
            if (about == null) {
                break missingId;
            }

            id = R.id.interests;
            MultiLineTextField interests = ViewBindings.findChildViewById(rootView, id);
            if (interests == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.name;
            SingleLineTextField name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.recommend;
            MultiLineTextField recommend = ViewBindings.findChildViewById(rootView, id);
            if (recommend == null) {
                break missingId;
            }

            // Casting the root here, before study, surname, toolbar and workplace are checked,
            // means a root that is not a LinearLayout throws ClassCastException even if those ids
            // are also missing.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.study;
            MultiLineTextField study = ViewBindings.findChildViewById(rootView, id);
            if (study == null) {
                break missingId;
            }

            id = R.id.surname;
            SingleLineTextField surname = ViewBindings.findChildViewById(rootView, id);
            if (surname == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.workplace;
            MultiLineTextField workplace = ViewBindings.findChildViewById(rootView, id);
            if (workplace == null) {
                break missingId;
            }

            // rootView is cast a second time for the private field, leaving root and getRoot()
            // pointing at one object.
            return new ActivityProfileEditBinding((LinearLayout) rootView, about, interests,
                    loading, name, recommend, root, study, surname, toolbar, workplace);
        }
        // getResourceName gives the id's package:type/entry name, for example ending in
        // id/surname. An id it cannot resolve raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
