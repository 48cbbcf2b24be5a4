/*
 * Binds the views of the gift_sender_designer_page layout, whose root is a ConstraintLayout, to
 * typed public fields. Inflate builds the tree and forwards its root to bind, and bind finds the
 * sixteen required descendants by id before calling the private constructor. It throws if any of
 * them is missing. The root is exposed twice, through getRoot and through designPickerCLView, and
 * both refer to the same object.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.SquareImageView;

/**
 * Only bind creates instances, so each public field is non-null in any instance a caller receives.
 */
public final class GiftSenderDesignerPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fifteen SquareImageView children with ids design0 to design14, each required and held in
   * its own field.
   */
  @NonNull
  public final SquareImageView design0;

  @NonNull
  public final SquareImageView design1;

  @NonNull
  public final SquareImageView design10;

  @NonNull
  public final SquareImageView design11;

  @NonNull
  public final SquareImageView design12;

  @NonNull
  public final SquareImageView design13;

  @NonNull
  public final SquareImageView design14;

  @NonNull
  public final SquareImageView design2;

  @NonNull
  public final SquareImageView design3;

  @NonNull
  public final SquareImageView design4;

  @NonNull
  public final SquareImageView design5;

  @NonNull
  public final SquareImageView design6;

  @NonNull
  public final SquareImageView design7;

  @NonNull
  public final SquareImageView design8;

  @NonNull
  public final SquareImageView design9;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout designPickerCLView;

  @NonNull
  public final ImageView designSelected;

  /**
   * Stores the references unchecked; bind has already rejected null for every looked-up view.
   */
  private GiftSenderDesignerPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView design0, @NonNull SquareImageView design1,
      @NonNull SquareImageView design10, @NonNull SquareImageView design11,
      @NonNull SquareImageView design12, @NonNull SquareImageView design13,
      @NonNull SquareImageView design14, @NonNull SquareImageView design2,
      @NonNull SquareImageView design3, @NonNull SquareImageView design4,
      @NonNull SquareImageView design5, @NonNull SquareImageView design6,
      @NonNull SquareImageView design7, @NonNull SquareImageView design8,
      @NonNull SquareImageView design9, @NonNull ConstraintLayout designPickerCLView,
      @NonNull ImageView designSelected) {
    this.rootView = rootView;
    this.design0 = design0;
    this.design1 = design1;
    this.design10 = design10;
    this.design11 = design11;
    this.design12 = design12;
    this.design13 = design13;
    this.design14 = design14;
    this.design2 = design2;
    this.design3 = design3;
    this.design4 = design4;
    this.design5 = design5;
    this.design6 = design6;
    this.design7 = design7;
    this.design8 = design8;
    this.design9 = design9;
    this.designPickerCLView = designPickerCLView;
    this.designSelected = designSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftSenderDesignerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to generate LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSenderDesignerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root, not the parent, comes back and
    // reaches bind; it is attached afterwards by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gift_sender_designer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast twice below. Ids are checked in spelled
   * order (design0, design1, design10 to design14, design2 to design9, then designSelected), so if
   * design3 and design12 are both missing, design12 is the one reported.
   */
  @NonNull
  public static GiftSenderDesignerPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.design0;
      SquareImageView design0 = ViewBindings.findChildViewById(rootView, id);
      if (design0 == null) {
        break missingId;
      }

      id = R.id.design1;
      SquareImageView design1 = ViewBindings.findChildViewById(rootView, id);
      if (design1 == null) {
        break missingId;
      }

      id = R.id.design10;
      SquareImageView design10 = ViewBindings.findChildViewById(rootView, id);
      if (design10 == null) {
        break missingId;
      }

      id = R.id.design11;
      SquareImageView design11 = ViewBindings.findChildViewById(rootView, id);
      if (design11 == null) {
        break missingId;
      }

      id = R.id.design12;
      SquareImageView design12 = ViewBindings.findChildViewById(rootView, id);
      if (design12 == null) {
        break missingId;
      }

      id = R.id.design13;
      SquareImageView design13 = ViewBindings.findChildViewById(rootView, id);
      if (design13 == null) {
        break missingId;
      }

      id = R.id.design14;
      SquareImageView design14 = ViewBindings.findChildViewById(rootView, id);
      if (design14 == null) {
        break missingId;
      }

      id = R.id.design2;
      SquareImageView design2 = ViewBindings.findChildViewById(rootView, id);
      if (design2 == null) {
        break missingId;
      }

      id = R.id.design3;
      SquareImageView design3 = ViewBindings.findChildViewById(rootView, id);
      if (design3 == null) {
        break missingId;
      }

      id = R.id.design4;
      SquareImageView design4 = ViewBindings.findChildViewById(rootView, id);
      if (design4 == null) {
        break missingId;
      }

      id = R.id.design5;
      SquareImageView design5 = ViewBindings.findChildViewById(rootView, id);
      if (design5 == null) {
        break missingId;
      }

      id = R.id.design6;
      SquareImageView design6 = ViewBindings.findChildViewById(rootView, id);
      if (design6 == null) {
        break missingId;
      }

      id = R.id.design7;
      SquareImageView design7 = ViewBindings.findChildViewById(rootView, id);
      if (design7 == null) {
        break missingId;
      }

      id = R.id.design8;
      SquareImageView design8 = ViewBindings.findChildViewById(rootView, id);
      if (design8 == null) {
        break missingId;
      }

      id = R.id.design9;
      SquareImageView design9 = ViewBindings.findChildViewById(rootView, id);
      if (design9 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this view can never be the one named in the
      // missing-view error.
      ConstraintLayout designPickerCLView = (ConstraintLayout) rootView;

      // designSelected is checked last, so it is reported only when all fifteen design views were
      // found.
      id = R.id.designSelected;
      ImageView designSelected = ViewBindings.findChildViewById(rootView, id);
      if (designSelected == null) {
        break missingId;
      }

      return new GiftSenderDesignerPageBinding((ConstraintLayout) rootView, design0, design1,
          design10, design11, design12, design13, design14, design2, design3, design4, design5,
          design6, design7, design8, design9, designPickerCLView, designSelected);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name such as lv.zentabex.app:id/design12 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
