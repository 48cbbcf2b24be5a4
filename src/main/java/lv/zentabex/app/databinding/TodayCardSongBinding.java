/*
 * Binds the today_card_song layout, a CardView root with eight required children: footer and
 * title-bar views, an AspectRatioImageView inside a FrameLayout, a sayContent view typed only as
 * View, and an AppCompatTextView title. Inflation and direct binding both funnel into bind. Bind
 * resolves the children by ID in a fixed order and either constructs the immutable binding or
 * throws for the first ID that is absent.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;

public final class TodayCardSongBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardFooter;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final RelativeLayout cardTitleCont;

  @NonNull
  public final ImageView cardTitleLogo;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final FrameLayout imageLayout;

  /**
   * Typed as plain View, so callers must cast before using any subclass-specific API of whatever
   * the layout places under say_content.
   */
  @NonNull
  public final View sayContent;

  @NonNull
  public final AppCompatTextView title;

  private TodayCardSongBinding(@NonNull CardView rootView, @NonNull LinearLayout cardFooter,
      @NonNull TextView cardTitle, @NonNull RelativeLayout cardTitleCont,
      @NonNull ImageView cardTitleLogo, @NonNull AspectRatioImageView image,
      @NonNull FrameLayout imageLayout, @NonNull View sayContent,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardFooter = cardFooter;
    this.cardTitle = cardTitle;
    this.cardTitleCont = cardTitleCont;
    this.cardTitleLogo = cardTitleLogo;
    this.image = image;
    this.imageLayout = imageLayout;
    this.sayContent = sayContent;
    this.title = title;
  }

  /**
   * Returns the same CardView that bind cast from its argument, typed as CardView rather than
   * View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so layout params come from it, but leaves attaching to the addView
    // call below. Passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.today_card_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardSongBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Worked case: if card_footer, card_title and card_title_cont resolve but card_title_logo does
    // not, the break exits with id equal to R.id.card_title_logo and the later lookups for image
    // through title never run.
    missingId: {
      id = R.id.card_footer;
      LinearLayout cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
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
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.say_content;
      // Because this lookup is typed View, any view type under say_content satisfies it; only its
      // absence leads to the error.
      View sayContent = ViewBindings.findChildViewById(rootView, id);
      if (sayContent == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Succeeds only when the root passed to bind is a CardView. A different root type fails with
      // a ClassCastException after every lookup has already passed.
      return new TodayCardSongBinding((CardView) rootView, cardFooter, cardTitle, cardTitleCont,
          cardTitleLogo, image, imageLayout, sayContent, title);
    }
    // The reported name has the form package:id/entry, for example ending in id/card_title_logo
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
