/*
 * Holds typed references into an inflated gift box list item whose root is a RelativeLayout. The
 * inflate overloads build the layout and pass its root to bind. bind looks up eight child views by
 * id in a fixed order and reuses the root itself as boxContent. It then either constructs the
 * binding or throws, naming the first id that was not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.AdvancedTextView;

/**
 * A view binding object for the gifts_gift_box_item layout.
 * <p>
 * Provides access to all of the views with ids in the layout file, allowing
 * easy and type-safe access to the various UI elements.
 * <p>
 * Obtain a view binding object by passing an inflated
 * {@link View} to the {@link #bind(View)} method.
 *
 * @see GiftsGiftBoxItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class GiftsGiftBoxItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView box;

  /**
   * Holds the same object as rootView, so layout changes made through either field affect one and
   * the same view.
   */
  @NonNull
  public final RelativeLayout boxContent;

  @NonNull
  public final ImageView boxRibbon;

  @NonNull
  public final TextView giftAttachment;

  @NonNull
  public final CardView giftBoxCorners;

  @NonNull
  public final TextView giftDate;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final AdvancedTextView giftTitle;

  @NonNull
  public final TextView giftUser;

  /**
   * Reached only from bind, which passes the root twice, once as rootView and once as boxContent.
   */
  private GiftsGiftBoxItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView box,
      @NonNull RelativeLayout boxContent, @NonNull ImageView boxRibbon,
      @NonNull TextView giftAttachment, @NonNull CardView giftBoxCorners,
      @NonNull TextView giftDate, @NonNull ImageView giftImage,
      @NonNull AdvancedTextView giftTitle, @NonNull TextView giftUser) {
    this.rootView = rootView;
    this.box = box;
    this.boxContent = boxContent;
    this.boxRibbon = boxRibbon;
    this.giftAttachment = giftAttachment;
    this.giftBoxCorners = giftBoxCorners;
    this.giftDate = giftDate;
    this.giftImage = giftImage;
    this.giftTitle = giftTitle;
    this.giftUser = giftUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftsGiftBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftsGiftBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done separately below so that
    // bind receives the item's root and not the parent. A null parent combined with a true
    // attachToParent fails at addView.
    View root = inflater.inflate(R.layout.gifts_gift_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftsGiftBoxItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path after the labeled block knows
    // which view was absent.
    int id;
    missingId: {
      id = R.id.box;
      ImageView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      // The root layout itself is the box content view.
      RelativeLayout boxContent = (RelativeLayout) rootView;

      // boxContent needs no lookup or null check because it is the root, so only eight ids can
      // trigger the break.
      id = R.id.box_ribbon;
      ImageView boxRibbon = ViewBindings.findChildViewById(rootView, id);
      if (boxRibbon == null) {
        break missingId;
      }

      id = R.id.gift_attachment;
      TextView giftAttachment = ViewBindings.findChildViewById(rootView, id);
      if (giftAttachment == null) {
        break missingId;
      }

      id = R.id.gift_box_corners;
      CardView giftBoxCorners = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxCorners == null) {
        break missingId;
      }

      id = R.id.gift_date;
      TextView giftDate = ViewBindings.findChildViewById(rootView, id);
      if (giftDate == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      // The field type is AdvancedTextView, so a plain TextView carrying this id would make the
      // assignment throw ClassCastException rather than produce null.
      id = R.id.gift_title;
      AdvancedTextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.gift_user;
      TextView giftUser = ViewBindings.findChildViewById(rootView, id);
      if (giftUser == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; if it were not a RelativeLayout, the earlier
      // cast for boxContent would already have thrown.
      return new GiftsGiftBoxItemBinding((RelativeLayout) rootView, box, boxContent, boxRibbon,
          giftAttachment, giftBoxCorners, giftDate, giftImage, giftTitle, giftUser);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
