/*
 * Gives typed access to the list_baltic_adx_holder layout: a CardView root holding an AppNexus
 * BannerAdView with id banner_ad_view. inflate builds the tree and bind resolves the banner,
 * throwing with its resource name if the layout lacks it.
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

import com.appnexus.opensdk.BannerAdView;

import lv.zentabex.app.R;

public final class ListBalticAdxHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BannerAdView bannerAdView;

  private ListBalticAdxHolderBinding(@NonNull CardView rootView,
      @NonNull BannerAdView bannerAdView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBalticAdxHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBalticAdxHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the CardView itself is returned. With attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.list_baltic_adx_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBalticAdxHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // There is only one lookup, so a failure here always reports banner_ad_view.
      id = R.id.banner_ad_view;
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CardView.
      return new ListBalticAdxHolderBinding((CardView) rootView, bannerAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
