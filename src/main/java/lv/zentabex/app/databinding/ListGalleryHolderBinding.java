/*
 * Binds the list_gallery_holder card, which pairs a CollageView with the same say header, text and
 * footer view types used by the friendship card. Both inflate overloads funnel into bind, which
 * looks up the four children in order and throws on the first missing one. The returned binding
 * therefore always has all four fields set.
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
import lv.zentabex.app.misc.collage.CollageView;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListGalleryHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CollageView collageView;

  @NonNull
  public final SayFooterView sayFooterView;

  @NonNull
  public final SayHeaderView sayHeaderView;

  @NonNull
  public final ReadMoreTextView sayTextView;

  private ListGalleryHolderBinding(@NonNull CardView rootView, @NonNull CollageView collageView,
      @NonNull SayFooterView sayFooterView, @NonNull SayHeaderView sayHeaderView,
      @NonNull ReadMoreTextView sayTextView) {
    this.rootView = rootView;
    this.collageView = collageView;
    this.sayFooterView = sayFooterView;
    this.sayHeaderView = sayHeaderView;
    this.sayTextView = sayTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGalleryHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGalleryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the card itself rather than the parent, then adds it by hand;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_gallery_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGalleryHolderBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id to report.
    int id;
    // Lookups stop at the first failure. With collage_view present but say_footer_view absent, id
    // is left at R.id.say_footer_view, say_header_view and say_text_view are never looked up, and
    // the message names say_footer_view.
    missingId: {
      id = R.id.collage_view;
      CollageView collageView = ViewBindings.findChildViewById(rootView, id);
      if (collageView == null) {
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

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ListGalleryHolderBinding((CardView) rootView, collageView, sayFooterView,
          sayHeaderView, sayTextView);
    }
    // getResourceName gives the package:type/entry name of the failing id; an id the resources do
    // not know raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
