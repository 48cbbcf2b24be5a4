/*
 * Binds the list_special_advert_holder layout, a CardView holding two advert arrangements plus a
 * divider and say header and footer views. The big arrangement has a container, an aspect-ratio
 * image, a title and a text; the small one has a container, an image, a title, a text and a
 * button. All twelve child views are required: bind looks each up by id, stops at the first one
 * that is absent and throws with its resource name, so a returned holder has every field set.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;
import lv.zentabex.app.views.textviews.AdvancedTextView;

/**
 * A {@link ViewBinding} for R.layout.list_special_advert_holder.
 */
public final class ListSpecialAdvertHolderBinding implements ViewBinding {
  private final @NonNull CardView rootView;

  /**
   * Each field is found by searching under the card root, so whether a view sits inside bigAdvert
   * or smallAdvert is not checked.
   */
  public final @NonNull LinearLayout bigAdvert;

  public final @NonNull AspectRatioImageView bigImage;

  public final @NonNull AdvancedTextView bigText;

  public final @NonNull AdvancedTextView bigTitle;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup.
   */
  public final @NonNull View divider;

  public final @NonNull SayFooterView sayFooterView;

  public final @NonNull SayHeaderView sayHeaderView;

  public final @NonNull RelativeLayout smallAdvert;

  public final @NonNull AdvancedTextView smallButton;

  public final @NonNull ImageView smallImage;

  public final @NonNull AdvancedTextView smallText;

  public final @NonNull AdvancedTextView smallTitle;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private ListSpecialAdvertHolderBinding(@NonNull CardView rootView, @NonNull LinearLayout bigAdvert,
      @NonNull AspectRatioImageView bigImage, @NonNull AdvancedTextView bigText,
      @NonNull AdvancedTextView bigTitle, @NonNull View divider,
      @NonNull SayFooterView sayFooterView, @NonNull SayHeaderView sayHeaderView,
      @NonNull RelativeLayout smallAdvert, @NonNull AdvancedTextView smallButton,
      @NonNull ImageView smallImage, @NonNull AdvancedTextView smallText,
      @NonNull AdvancedTextView smallTitle) {
    this.rootView = rootView;
    this.bigAdvert = bigAdvert;
    this.bigImage = bigImage;
    this.bigText = bigText;
    this.bigTitle = bigTitle;
    this.divider = divider;
    this.sayFooterView = sayFooterView;
    this.sayHeaderView = sayHeaderView;
    this.smallAdvert = smallAdvert;
    this.smallButton = smallButton;
    this.smallImage = smallImage;
    this.smallText = smallText;
    this.smallTitle = smallTitle;
  }

  @Override
  public @NonNull CardView getRoot() {
    return rootView;
  }

  public static @NonNull ListSpecialAdvertHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ListSpecialAdvertHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it without adding the root. The addView below attaches only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.list_special_advert_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is big_advert, big_image, big_text, big_title, divider, say_footer_view,
   * say_header_view, small_advert, small_button, small_image, small_text, small_title. For a
   * layout lacking both divider and small_image, the checks pass big_title, stop at divider, and
   * the message names only the divider id.
   */
  public static @NonNull ListSpecialAdvertHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.big_advert;
      LinearLayout bigAdvert = ViewBindings.findChildViewById(rootView, id);
      if (bigAdvert == null) {
        break missingId;
      }

      id = R.id.big_image;
      AspectRatioImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.big_text;
      AdvancedTextView bigText = ViewBindings.findChildViewById(rootView, id);
      if (bigText == null) {
        break missingId;
      }

      id = R.id.big_title;
      AdvancedTextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.say_footer_view;
      SayFooterView sayFooterView = ViewBindings.findChildViewById(rootView, id);
      if (sayFooterView == null) {
        break missingId;
      }

      id = R.id.say_header_view;
      SayHeaderView sayHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (sayHeaderView == null) {
        break missingId;
      }

      id = R.id.small_advert;
      RelativeLayout smallAdvert = ViewBindings.findChildViewById(rootView, id);
      if (smallAdvert == null) {
        break missingId;
      }

      id = R.id.small_button;
      AdvancedTextView smallButton = ViewBindings.findChildViewById(rootView, id);
      if (smallButton == null) {
        break missingId;
      }

      id = R.id.small_image;
      ImageView smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.small_text;
      AdvancedTextView smallText = ViewBindings.findChildViewById(rootView, id);
      if (smallText == null) {
        break missingId;
      }

      id = R.id.small_title;
      AdvancedTextView smallTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the
      // AdvancedTextView type, so a swapped pair would still compile.
      return new ListSpecialAdvertHolderBinding((CardView) rootView, bigAdvert, bigImage, bigText,
          bigTitle, divider, sayFooterView, sayHeaderView, smallAdvert, smallButton, smallImage,
          smallText, smallTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
