/*
 * Binds a `LinearLayout` row holding `title` and `text` TextViews. `inflate` loads the layout and
 * passes its root to `bind`. `bind` looks up both children by id, then builds the binding. If
 * either child is missing, it throws a `NullPointerException` naming that resource, so a binding
 * only exists when both views were found.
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

import lv.zentabex.app.R;

public final class ProfileAboutBasicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ProfileAboutBasicItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAboutBasicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAboutBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with `attachToRoot` false lets the inflater give the root layout params
    // suited to that parent without attaching it; attachment is left to the `addView` that
    // follows.
    View root = inflater.inflate(R.layout.profile_about_basic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAboutBasicItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with `id` still holding the id that was not
    // found. When every lookup succeeds, the method returns from inside the block instead.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProfileAboutBasicItemBinding((LinearLayout) rootView, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
