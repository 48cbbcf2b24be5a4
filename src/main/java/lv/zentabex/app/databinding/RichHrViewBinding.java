/*
 * Binds the rich_hr_view layout, whose RelativeLayout root holds one required child with id mid.
 * That child is typed only as View, so any view class is accepted there. inflate hands the root to
 * bind, which throws a NullPointerException naming mid if it is absent.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class RichHrViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mid;

  private RichHrViewBinding(@NonNull RelativeLayout rootView, @NonNull View mid) {
    this.rootView = rootView;
    this.mid = mid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichHrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichHrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_hr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichHrViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs over the root's children and their descendants, so a root that itself
      // carries the mid id does not count as a match.
      id = R.id.mid;
      View mid = ViewBindings.findChildViewById(rootView, id);
      if (mid == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new RichHrViewBinding((RelativeLayout) rootView, mid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
