/*
 * Binds horoscope_picker_list_item, a LinearLayout row with an image, an info TextView and a title
 * TextView. The inflate overloads build the row, optionally add it to a parent, and call bind,
 * which finds image, info and title in that order and stops at the first one absent with a
 * NullPointerException naming it.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * Holds the views of horoscope_picker_list_item, looked up once by bind.
 */
public final class HoroscopePickerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private HoroscopePickerListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoroscopePickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoroscopePickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the row take layout params from parent while the method
    // still returns the row itself.
    View root = inflater.inflate(R.layout.horoscope_picker_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoroscopePickerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if image and info are found but title is not, id ends as R.id.title and the message
    // names that id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new HoroscopePickerListItemBinding((LinearLayout) rootView, image, info, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
