/*
 * Binds the horoscope card layout, rooted in a CardView, to typed fields for its seven required
 * child views. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * and hand the root to bind. bind can also be called directly on a view inflated elsewhere. It
 * checks the children one by one in a fixed order and builds the binding only when all are
 * present, so every field of a returned binding is non-null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class TodayCardHoroscopesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardTitleCont;

  @NonNull
  public final ImageView cardTitleLogo;

  @NonNull
  public final LinearLayout horoscopeSeeOther;

  @NonNull
  public final AppCompatTextView horoscopeSign;

  @NonNull
  public final ImageView horoscopeSignImage;

  /**
   * horoscopeText uses the app's AdvancedTextView and horoscopeSign an AppCompatTextView; the view
   * at each id must be of that class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AdvancedTextView horoscopeText;

  @NonNull
  public final TextView horoscopeTitle;

  private TodayCardHoroscopesBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout cardTitleCont, @NonNull ImageView cardTitleLogo,
      @NonNull LinearLayout horoscopeSeeOther, @NonNull AppCompatTextView horoscopeSign,
      @NonNull ImageView horoscopeSignImage, @NonNull AdvancedTextView horoscopeText,
      @NonNull TextView horoscopeTitle) {
    this.rootView = rootView;
    this.cardTitleCont = cardTitleCont;
    this.cardTitleLogo = cardTitleLogo;
    this.horoscopeSeeOther = horoscopeSeeOther;
    this.horoscopeSign = horoscopeSign;
    this.horoscopeSignImage = horoscopeSignImage;
    this.horoscopeText = horoscopeText;
    this.horoscopeTitle = horoscopeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardHoroscopesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller is left to add the root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardHoroscopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, the root is added by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.today_card_horoscopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardHoroscopesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.horoscope_see_other;
      LinearLayout horoscopeSeeOther = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeSeeOther == null) {
        break missingId;
      }

      id = R.id.horoscope_sign;
      AppCompatTextView horoscopeSign = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeSign == null) {
        break missingId;
      }

      id = R.id.horoscope_sign_image;
      ImageView horoscopeSignImage = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeSignImage == null) {
        break missingId;
      }

      id = R.id.horoscope_text;
      AdvancedTextView horoscopeText = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeText == null) {
        break missingId;
      }

      id = R.id.horoscope_title;
      TextView horoscopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeTitle == null) {
        break missingId;
      }

      // The root itself must be a CardView; the cast happens after the child checks, so a wrong
      // root type surfaces as a ClassCastException.
      return new TodayCardHoroscopesBinding((CardView) rootView, cardTitleCont, cardTitleLogo,
          horoscopeSeeOther, horoscopeSign, horoscopeSignImage, horoscopeText, horoscopeTitle);
    }
    // Example: a layout missing both horoscope_sign_image and horoscope_text reports only
    // horoscope_sign_image, because the checks stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
