/*
 * Binds the list_rate_holder layout, a CardView root with four children typed as
 * AspectRatioImageView, SayFooterView, SayHeaderView and ReadMoreTextView, to typed final fields.
 * Every inflate path ends in bind, which requires all four children. If one is missing, bind
 * throws a NullPointerException naming the first one it cannot find, so a returned binding never
 * has a null field.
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
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListRateHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final SayFooterView sayFooterView;

  @NonNull
  public final SayHeaderView sayHeaderView;

  @NonNull
  public final ReadMoreTextView sayTextView;

  private ListRateHolderBinding(@NonNull CardView rootView, @NonNull AspectRatioImageView imageView,
      @NonNull SayFooterView sayFooterView, @NonNull SayHeaderView sayHeaderView,
      @NonNull ReadMoreTextView sayTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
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
  public static ListRateHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRateHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params; attaching happens only in the step below.
    View root = inflater.inflate(R.layout.list_rate_holder, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRateHolderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Lookups run image_view, say_footer_view, say_header_view, say_text_view; if both header and
    // footer are absent, say_footer_view is the id reported.
    missingId: {
      id = R.id.image_view;
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The cast assumes the root is a CardView; a root of another type throws ClassCastException
      // after all four children were found.
      return new ListRateHolderBinding((CardView) rootView, imageView, sayFooterView, sayHeaderView,
          sayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
