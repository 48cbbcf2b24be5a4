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

/**
 * A view binding object for the gifts_gift_full_card layout.
 * <p>
 * Provides access to all of the views with ids in the layout file, allowing
 * easy and type-safe access to the various UI elements.
 * <p>
 * Obtain a view binding object by passing an inflated
 * {@link View} to the {@link #bind(View)} method.
 *
 * @see GiftsGiftFullCardBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class GiftsGiftFullCardBinding implements ViewBinding {
  /**
   * image and title are non-null because bind builds the binding only after both lookups find a
   * view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BaselineGridTextView title;

  private GiftsGiftFullCardBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull BaselineGridTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftsGiftFullCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftsGiftFullCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gifts_gift_full_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftsGiftFullCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      // The title must be a BaselineGridTextView. A plain TextView with this id throws
      // ClassCastException, not the missing-view error.
      BaselineGridTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException once both lookups have
      // passed.
      return new GiftsGiftFullCardBinding((CardView) rootView, image, title);
    }
    // id still holds the failed lookup, either image or title, so the message names the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
