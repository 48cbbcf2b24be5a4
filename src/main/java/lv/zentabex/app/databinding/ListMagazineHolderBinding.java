/*
 * Wraps the list_magazine_holder layout: a CardView with a cover image, a title, say header, text
 * and footer views. inflate creates the tree and passes it to bind, which fetches the five
 * children by id and stores them in final fields. If any child is missing, no holder is made and
 * bind throws with the resource name of the first missing id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListMagazineHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView coverImageView;

  @NonNull
  public final SayFooterView sayFooterView;

  @NonNull
  public final SayHeaderView sayHeaderView;

  @NonNull
  public final ReadMoreTextView sayTextView;

  @NonNull
  public final AdvancedTextView titleView;

  private ListMagazineHolderBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView coverImageView, @NonNull SayFooterView sayFooterView,
      @NonNull SayHeaderView sayHeaderView, @NonNull ReadMoreTextView sayTextView,
      @NonNull AdvancedTextView titleView) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.sayFooterView = sayFooterView;
    this.sayHeaderView = sayHeaderView;
    this.sayTextView = sayTextView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMagazineHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMagazineHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split out from inflation so the inflated root, not the parent, is what bind
    // receives. A parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.list_magazine_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMagazineHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks stop at the first null lookup, so the order below decides which id is reported. For
    // example, with cover_image_view present but title_view absent, all four earlier lookups
    // succeed, id is left as title_view, and the message names it.
    missingId: {
      id = R.id.cover_image_view;
      // The variable's type selects the return type of the generic lookup; a view with this id of
      // a different class throws ClassCastException here rather than being treated as missing.
      AspectRatioImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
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

      id = R.id.say_text_view;
      ReadMoreTextView sayTextView = ViewBindings.findChildViewById(rootView, id);
      if (sayTextView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AdvancedTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; the root must also be a CardView for the
      // cast.
      return new ListMagazineHolderBinding((CardView) rootView, coverImageView, sayFooterView,
          sayHeaderView, sayTextView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
