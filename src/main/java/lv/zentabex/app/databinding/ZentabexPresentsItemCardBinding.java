/*
 * Wraps the zentabex_presents_item_card layout, rooted in a CardView. inflate builds the tree from
 * the resource, and bind looks up the badge, banner image, description, title and title container
 * by ID, in that order, stopping at the first one that is absent. The found views are kept in
 * final public fields, so callers set text and images on them directly without searching again.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;

public final class ZentabexPresentsItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final AspectRatioImageView banner;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private ZentabexPresentsItemCardBinding(@NonNull CardView rootView, @NonNull TextView badge,
      @NonNull AspectRatioImageView banner, @NonNull TextView description, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.badge = badge;
    this.banner = banner;
    this.description = description;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentabexPresentsItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentabexPresentsItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout parameters; attaching is done in the next step, so
    // false prevents adding it twice.
    View root = inflater.inflate(R.layout.zentabex_presents_item_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentabexPresentsItemCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of this block leaves it naming the first
    // absent view for the message below.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.banner;
      // The generic lookup is cast on assignment, so a view with this ID that is not an
      // AspectRatioImageView throws ClassCastException here rather than being reported as missing.
      AspectRatioImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // titleContainer is looked up after title, so if both are absent the error names title.
      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast expects a CardView root; another root type throws ClassCastException instead of
      // the missing-view error.
      return new ZentabexPresentsItemCardBinding((CardView) rootView, badge, banner, description,
          title, titleContainer);
    }
    // The recorded ID is converted to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
