/*
 * Gives typed access to the list_affiche_holder layout: a CardView root with a category ImageView
 * and three BaselineGridTextView fields for title, subhead and caption. inflate builds the tree
 * and bind resolves each child by id, so a returned binding always holds all four children.
 * Callers set content through the public fields.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.BaselineGridTextView;

public final class ListAfficheHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is final and non-null once bind returns, so callers can read the fields
   * without null checks.
   */
  @NonNull
  public final BaselineGridTextView captionText;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final BaselineGridTextView subheadText;

  @NonNull
  public final BaselineGridTextView titleText;

  private ListAfficheHolderBinding(@NonNull CardView rootView,
      @NonNull BaselineGridTextView captionText, @NonNull ImageView categoryImage,
      @NonNull BaselineGridTextView subheadText, @NonNull BaselineGridTextView titleText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.categoryImage = categoryImage;
    this.subheadText = subheadText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAfficheHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAfficheHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView itself. When attachToParent is
    // true, the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_affiche_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAfficheHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing only the first is
      // reported. For example, with subhead_text and title_text both absent, id ends as
      // R.id.subhead_text and title_text is never searched.
      id = R.id.caption_text;
      BaselineGridTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.subhead_text;
      BaselineGridTextView subheadText = ViewBindings.findChildViewById(rootView, id);
      if (subheadText == null) {
        break missingId;
      }

      id = R.id.title_text;
      BaselineGridTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ListAfficheHolderBinding((CardView) rootView, captionText, categoryImage,
          subheadText, titleText);
    }
    // Reached only after a break, with id naming the missing child; getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
