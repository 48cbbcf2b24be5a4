/*
 * Binds list_post_holder, a layout with a CardView root, to five required children found by ID.
 * Callers either inflate here, which always passes the new tree to bind, or call bind on a tree
 * inflated elsewhere. bind returns a binding only when all five are found, so every public field
 * is non-null on any instance.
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

/**
 * {@link ViewBinding} implementation for {@code R.layout.list_post_holder}.
 */
public final class ListPostHolderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. The cast in bind fixes its type to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AspectRatioImageView; if a different view type has cover_image_view, the typed
   * assignment in bind throws ClassCastException.
   */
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

  private ListPostHolderBinding(@NonNull CardView rootView,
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
  public static ListPostHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPostHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_post_holder, parent, false);
    // Inflation has already finished when this runs, so attachToParent true with a null parent
    // throws NullPointerException only after the tree is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPostHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The order is cover_image_view, say_footer_view, say_header_view, say_text_view, title_view.
    // The first one not found ends the search with its ID left in id.
    missingId: {
      id = R.id.cover_image_view;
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

      // Reached only after all five lookups succeed; the root is then cast to CardView, and any
      // other root type throws ClassCastException.
      return new ListPostHolderBinding((CardView) rootView, coverImageView, sayFooterView,
          sayHeaderView, sayTextView, titleView);
    }
    // The int ID left by the failed lookup becomes its resource name. For example, a missing
    // title_view produces a name ending in id/title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
