/*
 * Binds gift_anniversary_fragment, whose root is a BoundedRelativeLayout, to four TextView fields.
 * The inflate overloads produce a detached tree and attach it to the parent only on request. They
 * then delegate to bind, which looks up the four ids in turn and returns a populated binding or
 * throws NullPointerException naming the first id that was not found.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.BoundedRelativeLayout;

public final class GiftAnniversaryFragmentBinding implements ViewBinding {
  @NonNull
  private final BoundedRelativeLayout rootView;

  @NonNull
  public final TextView anniversaryDays;

  @NonNull
  public final TextView anniversaryYears;

  @NonNull
  public final TextView registrationDate;

  /**
   * Typed as TextView, so the layout element with this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView shareButton;

  private GiftAnniversaryFragmentBinding(@NonNull BoundedRelativeLayout rootView,
      @NonNull TextView anniversaryDays, @NonNull TextView anniversaryYears,
      @NonNull TextView registrationDate, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.anniversaryDays = anniversaryDays;
    this.anniversaryYears = anniversaryYears;
    this.registrationDate = registrationDate;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public BoundedRelativeLayout getRoot() {
    // Returns the BoundedRelativeLayout type rather than a plain View, so callers can use its own
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static GiftAnniversaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root's layout attributes get no params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftAnniversaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_anniversary_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnniversaryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.anniversaryDays;
      TextView anniversaryDays = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryDays == null) {
        break missingId;
      }

      id = R.id.anniversaryYears;
      TextView anniversaryYears = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryYears == null) {
        break missingId;
      }

      id = R.id.registrationDate;
      TextView registrationDate = ViewBindings.findChildViewById(rootView, id);
      if (registrationDate == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so the top element of the layout must itself be a
      // BoundedRelativeLayout; all four children are non-null by this point.
      return new GiftAnniversaryFragmentBinding((BoundedRelativeLayout) rootView, anniversaryDays,
          anniversaryYears, registrationDate, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
