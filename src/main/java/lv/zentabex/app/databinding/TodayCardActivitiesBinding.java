/*
 * Holds typed references to the views of the today_card_activities layout, whose root is a
 * CardView. Both inflate methods build the view tree from that layout and pass it to bind. bind
 * looks up sixteen required child views by id in a fixed order, and it calls the private
 * constructor only once every one of them is found. A caller that already has the tree can call
 * bind directly. After that every public field is final and non-null, so callers reach the card's
 * views without doing their own lookups.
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

@SuppressWarnings("ALL")
public final class TodayCardActivitiesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as CardView rather than as a
   * plain View.
   */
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
  public final ImageView contentBy;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final RelativeLayout imageWrapper;

  @NonNull
  public final LinearLayout images;

  @NonNull
  public final TextView more;

  /**
   * Declared as the app's AdvancedTextView, so the view with id text in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AdvancedTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView userImage;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private TodayCardActivitiesBinding(@NonNull CardView rootView, @NonNull TextView cardTitle,
      @NonNull RelativeLayout cardTitleCont, @NonNull ImageView cardTitleLogo,
      @NonNull LinearLayout content, @NonNull ImageView contentBy, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull RelativeLayout imageWrapper,
      @NonNull LinearLayout images, @NonNull TextView more, @NonNull AdvancedTextView text,
      @NonNull AppCompatTextView title, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cardTitleCont = cardTitleCont;
    this.cardTitleLogo = cardTitleLogo;
    this.content = content;
    this.contentBy = contentBy;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageWrapper = imageWrapper;
    this.images = images;
    this.more = more;
    this.text = text;
    this.title = title;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into layout
    // params until the caller adds the card to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The parent is used only to build the root's layout
    // params, and attaching is done here by addView so that bind receives the root in both cases.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.today_card_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardActivitiesBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id to report it.
    int id;
    // id is reassigned before each lookup, so it always names the view being searched for. Each
    // result of findChildViewById is cast to the declared local type, so a view with the right id
    // but the wrong class throws ClassCastException instead of breaking out.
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

      id = R.id.content_by;
      ImageView contentBy = ViewBindings.findChildViewById(rootView, id);
      if (contentBy == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      // Example: if image4 is the first view not found, the nine lookups before it have succeeded,
      // and control leaves the block with id equal to R.id.image4.
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_wrapper;
      RelativeLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.images;
      LinearLayout images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.text;
      AdvancedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root is cast to CardView, so a
      // tree whose root is another type throws ClassCastException here even though all of its
      // children were found.
      return new TodayCardActivitiesBinding((CardView) rootView, cardTitle, cardTitleCont,
          cardTitleLogo, content, contentBy, image, image1, image2, image3, image4, imageWrapper,
          images, more, text, title, userImage);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:id/name
    // form, so the message names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
