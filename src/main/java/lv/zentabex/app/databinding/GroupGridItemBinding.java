package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.SquareImageView;

/**
 * A view binding object for the group_grid_item layout.
 * <p>
 * Provides access to all of the views with ids in the layout file, allowing
 * easy and type-safe access to the various UI elements.
 * <p>
 * Obtain a view binding object by passing an inflated
 * {@link View} to the {@link #bind(View)} method.
 *
 * @see GroupGridItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class GroupGridItemBinding implements ViewBinding {
  /**
   * The three view fields are never null because bind creates the binding only after every lookup
   * succeeds.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SquareImageView groupImage;

  @NonNull
  public final TextView groupNewsCounter;

  @NonNull
  public final TextView groupTitle;

  private GroupGridItemBinding(@NonNull CardView rootView, @NonNull SquareImageView groupImage,
      @NonNull TextView groupNewsCounter, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.groupNewsCounter = groupNewsCounter;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters, and attaching is done below. true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.group_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_image;
      // The image must be a SquareImageView. A plain ImageView with group_image throws
      // ClassCastException instead of the missing-view error.
      SquareImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_news_counter;
      TextView groupNewsCounter = ViewBindings.findChildViewById(rootView, id);
      if (groupNewsCounter == null) {
        break missingId;
      }

      // id changes before each lookup, so when several views are missing the exception names the
      // first in this order.
      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // The layout's root must be a CardView, otherwise this cast throws ClassCastException after
      // all three lookups pass.
      return new GroupGridItemBinding((CardView) rootView, groupImage, groupNewsCounter,
          groupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
