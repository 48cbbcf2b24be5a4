/*
 * Binds the today_card_your_day layout, a CardView root with eight required children. These
 * include title-bar views, a content LinearLayout, an image, a RichTextLayout, a ReadMoreTextView
 * and an AppCompatTextView title. Both inflate overloads delegate to bind, which resolves each
 * child by ID in a fixed order. Bind either builds the immutable binding through the private
 * constructor or throws, naming the first ID that could not be found.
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
import lv.zentabex.app.misc.rich.views.RichTextLayout;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class TodayCardYourDayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final RelativeLayout cardTitleCont;

  @NonNull
  public final ImageView cardTitleLogo;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RichTextLayout richTextView;

  @NonNull
  public final ReadMoreTextView text;

  @NonNull
  public final AppCompatTextView title;

  private TodayCardYourDayBinding(@NonNull CardView rootView, @NonNull TextView cardTitle,
      @NonNull RelativeLayout cardTitleCont, @NonNull ImageView cardTitleLogo,
      @NonNull LinearLayout content, @NonNull ImageView image,
      @NonNull RichTextLayout richTextView, @NonNull ReadMoreTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cardTitleCont = cardTitleCont;
    this.cardTitleLogo = cardTitleLogo;
    this.content = content;
    this.image = image;
    this.richTextView = richTextView;
    this.text = text;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so no cast is needed at call sites.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardYourDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout_ attributes are not turned into layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardYourDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.today_card_your_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardYourDayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Worked case: if the three card_title views and content resolve but image does not, the break
    // leaves id equal to R.id.image, and rich_text_view, text and title are never looked up.
    missingId: {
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

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rich_text_view;
      RichTextLayout richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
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

      // The cast requires the bound root to be a CardView; another root type throws a
      // ClassCastException after all eight lookups succeed.
      return new TodayCardYourDayBinding((CardView) rootView, cardTitle, cardTitleCont, cardTitleLogo,
          content, image, richTextView, text, title);
    }
    // Produces a package:id/entry name, so the case above yields a message ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
