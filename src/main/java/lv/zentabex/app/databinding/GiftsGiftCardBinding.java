/*
 * Binds a gift card layout rooted at a CardView and exposes its five identified children as typed
 * final fields. inflate builds the layout and defers to bind, which resolves box, boxRibbon,
 * image, timestamp and title in that order and throws, naming the first one it cannot find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * A view binding object for the gifts_gift_card layout.
 * <p>
 * Provides access to all of the views with ids in the layout file, allowing
 * easy and type-safe access to the various UI elements.
 * <p>
 * Obtain a view binding object by passing an inflated
 * {@link View} to the {@link #bind(View)} method.
 *
 * @see GiftsGiftCardBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class GiftsGiftCardBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind fills it by casting the passed view to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView box;

  @NonNull
  public final ImageView boxRibbon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind after all five lookups returned non-null views.
   */
  private GiftsGiftCardBinding(@NonNull CardView rootView, @NonNull ImageView box,
      @NonNull ImageView boxRibbon, @NonNull ImageView image, @NonNull TextView timestamp,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.box = box;
    this.boxRibbon = boxRibbon;
    this.image = image;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftsGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftsGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the card itself; the optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.gifts_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftsGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block. For example, if timestamp is missing, box,
    // boxRibbon and image are found, id is left at R.id.timestamp, and the code after the block
    // throws with that name.
    missingId: {
      id = R.id.box;
      ImageView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.box_ribbon;
      ImageView boxRibbon = ViewBindings.findChildViewById(rootView, id);
      if (boxRibbon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root throws
      // ClassCastException even with all children present.
      return new GiftsGiftCardBinding((CardView) rootView, box, boxRibbon, image, timestamp, title);
    }
    // Converts the id left in id into its resource name, so the NullPointerException message
    // points at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
