/*
 * Wraps an inflated ads_header_title_options tree so callers reach its views through fields
 * instead of repeated lookups. Both inflate overloads build the tree and hand it to bind, which
 * finds the options image and casts the root; the root LinearLayout also serves as adsCaption.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * Holds the views of ads_header_title_options, looked up once by bind.
 */
public final class AdsHeaderTitleOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both, so changes to adsCaption change the
   * root.
   */
  @NonNull
  public final LinearLayout adsCaption;

  @NonNull
  public final ImageView options;

  private AdsHeaderTitleOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adsCaption, @NonNull ImageView options) {
    this.rootView = rootView;
    this.adsCaption = adsCaption;
    this.options = options;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsHeaderTitleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsHeaderTitleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; parent
    // still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.ads_header_title_options, parent, false);
    // Needs a non-null parent when attachToParent is true, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsHeaderTitleOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup so that, on a miss, the code after the block names the view
      // that was missing.
      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new AdsHeaderTitleOptionsBinding((LinearLayout) rootView, (LinearLayout) rootView,
          options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
