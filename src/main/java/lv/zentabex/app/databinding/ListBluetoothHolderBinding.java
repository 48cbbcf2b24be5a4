/*
 * Binds the list_bluetooth_holder layout, a LinearLayout with an animation view, a description
 * text and a top-up text view, to typed fields. Both inflate overloads funnel into bind, which
 * resolves each child by id. It returns an instance only when all three are present, and otherwise
 * throws with the name of the first id that was missing.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListBluetoothHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AdvancedTextView description;

  @NonNull
  public final TextView topUp;

  private ListBluetoothHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AdvancedTextView description,
      @NonNull TextView topUp) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.description = description;
    this.topUp = topUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBluetoothHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so no container provides layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBluetoothHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root instead of the parent. The parent still
    // lends its layout params, and attachment happens just below.
    View root = inflater.inflate(R.layout.list_bluetooth_holder, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBluetoothHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The checks go animation_view, then description, then top_up. If description and top_up are
      // both missing, the error names description.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.description;
      AdvancedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.top_up;
      TextView topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ListBluetoothHolderBinding((LinearLayout) rootView, animationView, description,
          topUp);
    }
    // The resource name of the id left by the break becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
