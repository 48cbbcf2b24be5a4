/*
 * Binds the today_card_background_pic layout, whose root is a CardView, to eight typed child
 * views. The inflate methods create the tree from that layout and delegate to bind. bind finds
 * each child by id, stops at the first one that is absent, and otherwise builds the binding with
 * every field non-null. Callers use the fields to fill the card and getRoot to place it in the
 * hierarchy.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.views.SimpleImageView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

@SuppressWarnings("ALL")
public final class TodayCardBackgroundPicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout actions;

  /**
   * Typed only as View, so any view class with id background_overlay satisfies bind.
   */
  @NonNull
  public final View backgroundOverlay;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final RelativeLayout cardTitleCont;

  @NonNull
  public final ImageView cardTitleLogo;

  /**
   * SimpleImageView and ReadMoreTextView are app classes; the layout's image and text elements
   * must be of these types or the cast in bind fails.
   */
  @NonNull
  public final SimpleImageView image;

  @NonNull
  public final ReadMoreTextView text;

  @NonNull
  public final AppCompatTextView title;

  private TodayCardBackgroundPicBinding(@NonNull CardView rootView, @NonNull RelativeLayout actions,
      @NonNull View backgroundOverlay, @NonNull TextView cardTitle,
      @NonNull RelativeLayout cardTitleCont, @NonNull ImageView cardTitleLogo,
      @NonNull SimpleImageView image, @NonNull ReadMoreTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actions = actions;
    this.backgroundOverlay = backgroundOverlay;
    this.cardTitle = cardTitle;
    this.cardTitleCont = cardTitleCont;
    this.cardTitleLogo = cardTitleLogo;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardBackgroundPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardBackgroundPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately through
    // addView. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.today_card_background_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardBackgroundPicBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id to report it.
    int id;
    // The order of lookups decides which id is reported when several views are absent. If both
    // actions and title are missing, only actions is named, because it is checked first.
    missingId: {
      id = R.id.actions;
      RelativeLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.background_overlay;
      View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_title_cont;
      RelativeLayout cardTitleCont = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleCont == null) {
        break missingId;
      }

      id = R.id.card_title_logo;
      ImageView cardTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleLogo == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      ReadMoreTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new TodayCardBackgroundPicBinding((CardView) rootView, actions, backgroundOverlay,
          cardTitle, cardTitleCont, cardTitleLogo, image, text, title);
    }
    // id still holds the first failing lookup's id, and it is converted to its package:id/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
