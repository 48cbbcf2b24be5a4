/*
 * Gives typed access to the today_card_birthday layout: a CardView root with twelve required
 * children. These are the title views, four image views and their container, a more label, and
 * three year labels. inflate builds the tree and calls bind. bind walks the ids in a fixed
 * sequence and throws a NullPointerException naming the first id it cannot find. A binding exists
 * only when every child was found, so its public fields are never null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

@SuppressWarnings("ALL")
public final class TodayCardBirthdayBinding implements ViewBinding {
  /**
   * Private so the root can only be read through getRoot, which returns it as CardView.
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
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout images;

  @NonNull
  public final TextView more;

  /**
   * The three year text views are distinct fields, each bound to its own id year1, year2 and
   * year3.
   */
  @NonNull
  public final TextView year1;

  @NonNull
  public final TextView year2;

  @NonNull
  public final TextView year3;

  /**
   * Private; bind is the only caller, and it supplies non-null views in the same order as the
   * fields.
   */
  private TodayCardBirthdayBinding(@NonNull CardView rootView, @NonNull TextView cardTitle,
      @NonNull RelativeLayout cardTitleCont, @NonNull ImageView cardTitleLogo,
      @NonNull ImageView image, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LinearLayout images, @NonNull TextView more,
      @NonNull TextView year1, @NonNull TextView year2, @NonNull TextView year3) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cardTitleCont = cardTitleCont;
    this.cardTitleLogo = cardTitleLogo;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.images = images;
    this.more = more;
    this.year1 = year1;
    this.year2 = year2;
    this.year3 = year3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied until the
    // card is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is done by addView rather than by the inflater, and that requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.today_card_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardBirthdayBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id to report it.
    int id;
    // Each step sets id before the lookup so that, when a lookup returns null, the break leaves id
    // pointing at the missing view. A found view of the wrong class fails the cast with
    // ClassCastException instead.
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

      // Example: with year1 absent but the eight views before it present, the break happens here
      // and the message names the year1 id.
      id = R.id.year1;
      TextView year1 = ViewBindings.findChildViewById(rootView, id);
      if (year1 == null) {
        break missingId;
      }

      id = R.id.year2;
      TextView year2 = ViewBindings.findChildViewById(rootView, id);
      if (year2 == null) {
        break missingId;
      }

      id = R.id.year3;
      TextView year3 = ViewBindings.findChildViewById(rootView, id);
      if (year3 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a CardView for the cast to
      // succeed.
      return new TodayCardBirthdayBinding((CardView) rootView, cardTitle, cardTitleCont,
          cardTitleLogo, image, image1, image2, image3, images, more, year1, year2, year3);
    }
    // Only reached through a break. getResourceName converts id to its package:id/name text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
