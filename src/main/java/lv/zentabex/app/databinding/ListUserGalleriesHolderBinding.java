/*
 * Binds the list_user_galleries_holder layout: bind finds six SquareImageView children, two
 * LinearLayout children and a SubheaderView by id and keeps them with the LinearLayout root.
 * inflate only builds the tree and hands it to bind, so both paths share the same checks. Any one
 * of the nine views missing makes bind throw rather than return a partial binding.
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
import lv.zentabex.app.views.SubheaderView;
import lv.zentabex.app.views.image.SquareImageView;

public final class ListUserGalleriesHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * image1 to image6 are separate fields, each found by its own id; no array or loop ties them
   * together, so another image would need its own field, constructor parameter and lookup.
   */
  @NonNull
  public final SquareImageView image1;

  @NonNull
  public final SquareImageView image2;

  @NonNull
  public final SquareImageView image3;

  @NonNull
  public final SquareImageView image4;

  @NonNull
  public final SquareImageView image5;

  @NonNull
  public final SquareImageView image6;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final SubheaderView subheaderView;

  private ListUserGalleriesHolderBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView image1, @NonNull SquareImageView image2,
      @NonNull SquareImageView image3, @NonNull SquareImageView image4,
      @NonNull SquareImageView image5, @NonNull SquareImageView image6,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull SubheaderView subheaderView) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.row1 = row1;
    this.row2 = row2;
    this.subheaderView = subheaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserGalleriesHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserGalleriesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so this call returns the inflated root; attachToParent then
    // decides whether parent.addView runs, which fails on a null parent.
    View root = inflater.inflate(R.layout.list_user_galleries_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserGalleriesHolderBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in alphabetical order; with image3 and row1 both absent, id holds
    // R.id.image3 at the break and the message names image3.
    missingId: {
      id = R.id.image1;
      // A view with this id that is not a SquareImageView fails here with a ClassCastException
      // instead of breaking out.
      SquareImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      SquareImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      SquareImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      SquareImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      SquareImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      SquareImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.subheader_view;
      SubheaderView subheaderView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when the root is some other
      // view, even though all nine children were found.
      return new ListUserGalleriesHolderBinding((LinearLayout) rootView, image1, image2, image3,
          image4, image5, image6, row1, row2, subheaderView);
    }
    // A missing row2 yields "Missing required view with ID: lv.zentabex.app:id/row2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
