/*
 * Binds the payment_option layout, a LinearLayout with a RadioButton and a price TextView, to two
 * public final fields. inflate creates the tree and passes it to bind. bind resolves
 * payment_option, then payment_option_price, and returns the binding, or throws naming the first
 * ID it could not find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class PaymentOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ID payment_option matches the layout name, but this field refers to the RadioButton child,
   * not to the root.
   */
  @NonNull
  public final RadioButton paymentOption;

  @NonNull
  public final TextView paymentOptionPrice;

  private PaymentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton paymentOption, @NonNull TextView paymentOptionPrice) {
    this.rootView = rootView;
    this.paymentOption = paymentOption;
    this.paymentOptionPrice = paymentOptionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens via addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.payment_option;
      RadioButton paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      id = R.id.payment_option_price;
      TextView paymentOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionPrice == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires the layout root to be
      // a LinearLayout.
      return new PaymentOptionBinding((LinearLayout) rootView, paymentOption, paymentOptionPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
