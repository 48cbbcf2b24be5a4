/*
 * Gives typed access to the list_ads_google layout, whose root must be a CardView and which
 * exposes no child views. Both inflate methods end in bind, which only wraps the root.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;

public final class ListAdsGoogleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ListAdsGoogleBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdsGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdsGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the CardView itself comes back, not the parent. Attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_ads_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdsGoogleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ListAdsGoogleBinding((CardView) rootView);
  }
}
