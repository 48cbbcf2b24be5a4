/*
 * Binds the card footer's two views, a content-by image and a PartnerUserView, into a binding
 * whose root is the parent the layout is inflated into rather than a view of its own.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.views.PartnerUserView;

public final class TodayCardFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView contentBy;

  @NonNull
  public final PartnerUserView partnerUserView;

  private TodayCardFooterBinding(@NonNull View rootView, @NonNull ImageView contentBy,
      @NonNull PartnerUserView partnerUserView) {
    this.rootView = rootView;
    this.contentBy = contentBy;
    this.partnerUserView = partnerUserView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other card bindings, there is no detached form: the layout is always inflated
   * straight into parent. So parent is required, and a null one is rejected before inflation with
   * a NullPointerException whose message is just "parent".
   */
  @NonNull
  public static TodayCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.today_card_footer, parent);
    // bind runs on parent, not on a new root, so getRoot later returns that same container, and
    // both children are looked up below it.
    return bind(parent);
  }

  @NonNull
  public static TodayCardFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_by;
      ImageView contentBy = ViewBindings.findChildViewById(rootView, id);
      if (contentBy == null) {
        break missingId;
      }

      id = R.id.partner_user_view;
      PartnerUserView partnerUserView = ViewBindings.findChildViewById(rootView, id);
      if (partnerUserView == null) {
        break missingId;
      }

      return new TodayCardFooterBinding(rootView, contentBy, partnerUserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
