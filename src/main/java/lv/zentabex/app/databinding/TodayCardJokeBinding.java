/*
 * Binds the joke card layout, rooted in a CardView, to typed fields for its ten required child
 * views. inflate creates the tree detached and optionally adds it to a parent before passing the
 * root to bind, which also works on a view inflated elsewhere. bind looks up each child by id in a
 * fixed order and constructs the binding only after all ten are found. No field of a returned
 * binding is null, and none changes afterwards.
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
import lv.zentabex.app.sections.today.views.SimpleImageView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class TodayCardJokeBinding implements ViewBinding {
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
  public final LinearLayout content;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final SimpleImageView image;

  /**
   * Held as a plain View, so any view class at R.id.say_content satisfies the lookup; code using
   * it gets only View methods unless it casts.
   */
  @NonNull
  public final View sayContent;

  @NonNull
  public final ReadMoreTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind is the only caller and passes views already checked non-null, in the same order
   * as the fields.
   */
  private TodayCardJokeBinding(@NonNull CardView rootView, @NonNull LinearLayout cardFooter,
      @NonNull TextView cardTitle, @NonNull RelativeLayout cardTitleCont,
      @NonNull ImageView cardTitleLogo, @NonNull LinearLayout content,
      @NonNull TextView dayNumber, @NonNull SimpleImageView image, @NonNull View sayContent,
      @NonNull ReadMoreTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardFooter = cardFooter;
    this.cardTitle = cardTitle;
    this.cardTitleCont = cardTitleCont;
    this.cardTitleLogo = cardTitleLogo;
    this.content = content;
    this.dayNumber = dayNumber;
    this.image = image;
    this.sayContent = sayContent;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardJokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the root then gets no container layout params
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardJokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching never happens inside inflate; addView does it when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.today_card_joke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardJokeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.day_number;
      TextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.say_content;
      View sayContent = ViewBindings.findChildViewById(rootView, id);
      if (sayContent == null) {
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

      // The root cast to CardView runs only after all ten lookups succeed; a different root type
      // throws a ClassCastException instead of the missing-view message.
      return new TodayCardJokeBinding((CardView) rootView, cardFooter, cardTitle, cardTitleCont,
          cardTitleLogo, content, dayNumber, image, sayContent, text, title);
    }
    // Example: with card_footer through image present but say_content absent, id holds
    // R.id.say_content, and its resource name goes into the message; text and title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
