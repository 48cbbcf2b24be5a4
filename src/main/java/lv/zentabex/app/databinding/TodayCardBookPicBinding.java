/*
 * Provides typed access to the thirteen required children of the today_card_book_pic layout, whose
 * root is a CardView. inflate creates the tree and delegates to bind. bind searches for each child
 * by id, in the same order as the constructor parameters. On the first absent child it throws a
 * NullPointerException carrying that child's resource name. Otherwise it returns a binding whose
 * public fields are all final and non-null, and getRoot hands the card to the caller for
 * placement.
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
import lv.zentabex.app.sections.today.views.BookImageView;
import lv.zentabex.app.views.textviews.AdvancedTextView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

@SuppressWarnings("ALL")
public final class TodayCardBookPicBinding implements ViewBinding {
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
   * Typed as the app's BookImageView, so the layout element with id image must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final BookImageView image;

  @NonNull
  public final AdvancedTextView question;

  @NonNull
  public final LinearLayout recipeNodes;

  @NonNull
  public final RelativeLayout sayContent;

  @NonNull
  public final ReadMoreTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; only bind creates instances, after checking each argument for null.
   */
  private TodayCardBookPicBinding(@NonNull CardView rootView, @NonNull LinearLayout cardFooter,
      @NonNull TextView cardTitle, @NonNull RelativeLayout cardTitleCont,
      @NonNull ImageView cardTitleLogo, @NonNull TextView channelTime, @NonNull LinearLayout content,
      @NonNull TextView dayNumber, @NonNull BookImageView image, @NonNull AdvancedTextView question,
      @NonNull LinearLayout recipeNodes, @NonNull RelativeLayout sayContent,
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
    this.question = question;
    this.recipeNodes = recipeNodes;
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
  public static TodayCardBookPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardBookPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never lets the inflater attach. addView below does
    // that, so bind always receives the root itself, and parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.today_card_book_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardBookPicBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id to report it.
    int id;
    // id is set before each lookup so it names the view that was just searched for. A found view
    // whose class does not match the local's type fails the cast with ClassCastException rather
    // than breaking out.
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
      BookImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Example: if question is the first absent view, the eight views before it were found, and
      // the exception names the question id even if views further down are also missing.
      id = R.id.question;
      AdvancedTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recipe_nodes;
      LinearLayout recipeNodes = ViewBindings.findChildViewById(rootView, id);
      if (recipeNodes == null) {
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

      // Reached only when all thirteen lookups returned a view; a root that is not a CardView
      // fails this cast.
      return new TodayCardBookPicBinding((CardView) rootView, cardFooter, cardTitle, cardTitleCont,
          cardTitleLogo, channelTime, content, dayNumber, image, question, recipeNodes, sayContent,
          text, title);
    }
    // Reached only by a break. getResourceName turns the stored id into its package:id/name text
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
