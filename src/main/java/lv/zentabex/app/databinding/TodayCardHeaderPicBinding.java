/*
 * Binds the picture-header card layout, rooted in a CardView, to typed fields for sixteen required
 * child views. inflate builds the view tree and hands its root to bind. bind looks up each child
 * by id in a fixed order and constructs the binding only once all sixteen are present. The fields
 * are final, so a binding reflects the views found at bind time. If the layout drops or renames
 * any of these ids, bind throws instead of returning a partial binding.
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
import lv.zentabex.app.sections.today.views.SimpleImageView;
import lv.zentabex.app.views.textviews.AdvancedTextView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class TodayCardHeaderPicBinding implements ViewBinding {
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
  public final TextView channelTime;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dayNumber;

  /**
   * Typed as the app's SimpleImageView, so the view at R.id.image must be of that class, or the
   * lookup in bind throws a ClassCastException; the layout and this field type must change
   * together.
   */
  @NonNull
  public final SimpleImageView image;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final AdvancedTextView link;

  @NonNull
  public final ImageView play;

  @NonNull
  public final AdvancedTextView question;

  @NonNull
  public final RichTextLayout richTextView;

  @NonNull
  public final RelativeLayout sayContent;

  @NonNull
  public final ReadMoreTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null; the
   * argument order matches the field order and the call in bind.
   */
  private TodayCardHeaderPicBinding(@NonNull CardView rootView, @NonNull LinearLayout cardFooter,
      @NonNull TextView cardTitle, @NonNull RelativeLayout cardTitleCont,
      @NonNull ImageView cardTitleLogo, @NonNull TextView channelTime,
      @NonNull LinearLayout content, @NonNull TextView dayNumber, @NonNull SimpleImageView image,
      @NonNull RelativeLayout imageContainer, @NonNull AdvancedTextView link,
      @NonNull ImageView play, @NonNull AdvancedTextView question,
      @NonNull RichTextLayout richTextView, @NonNull RelativeLayout sayContent,
      @NonNull ReadMoreTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardFooter = cardFooter;
    this.cardTitle = cardTitle;
    this.cardTitleCont = cardTitleCont;
    this.cardTitleLogo = cardTitleLogo;
    this.channelTime = channelTime;
    this.content = content;
    this.dayNumber = dayNumber;
    this.image = image;
    this.imageContainer = imageContainer;
    this.link = link;
    this.play = play;
    this.question = question;
    this.richTextView = richTextView;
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
  public static TodayCardHeaderPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardHeaderPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says; parent is passed only for layout params.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.today_card_header_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardHeaderPicBinding bind(@NonNull View rootView) {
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

      id = R.id.channel_time;
      TextView channelTime = ViewBindings.findChildViewById(rootView, id);
      if (channelTime == null) {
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

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.link;
      AdvancedTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The same id constants, such as question and title, appear in other card bindings; each
      // bind only searches below its own rootView.
      id = R.id.question;
      AdvancedTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.rich_text_view;
      RichTextLayout richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.say_content;
      RelativeLayout sayContent = ViewBindings.findChildViewById(rootView, id);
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

      // Casts the root to CardView only after all sixteen lookups succeed, so a root of another
      // type fails with a ClassCastException, not the missing-view message.
      return new TodayCardHeaderPicBinding((CardView) rootView, cardFooter, cardTitle,
          cardTitleCont, cardTitleLogo, channelTime, content, dayNumber, image, imageContainer,
          link, play, question, richTextView, sayContent, text, title);
    }
    // Example: if the first fourteen lookups succeed and R.id.text is absent, id still holds
    // R.id.text. The exception names the text view even if title is also missing, since title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
