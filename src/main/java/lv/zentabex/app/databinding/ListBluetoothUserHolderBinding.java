/*
 * Binds the list_bluetooth_user_holder layout, a LinearLayout row with a user image, a name, a
 * progress bar, a status text and a success image, to typed fields. Callers either inflate the
 * layout through one of the inflate overloads or hand an existing root to bind. Both paths end in
 * bind, which looks up all five children by id in a fixed order. Any absent child aborts
 * construction with an exception naming it.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.UserImageViewKt;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListBluetoothUserHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserImageViewKt image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AdvancedTextView status;

  @NonNull
  public final ImageView successImage;

  private ListBluetoothUserHolderBinding(@NonNull LinearLayout rootView,
      @NonNull UserImageViewKt image, @NonNull TextView name, @NonNull ProgressBar progressBar,
      @NonNull AdvancedTextView status, @NonNull ImageView successImage) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.progressBar = progressBar;
    this.status = status;
    this.successImage = successImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBluetoothUserHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBluetoothUserHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the row itself, while the parent, if any, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_bluetooth_user_holder, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBluetoothUserHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order here decides which id gets reported. If progress_bar and success_image are both
      // absent, the break happens at progress_bar, so only that name reaches the message.
      id = R.id.image;
      UserImageViewKt image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status;
      AdvancedTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.success_image;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with another root type fails with
      // ClassCastException after all five lookups succeed.
      return new ListBluetoothUserHolderBinding((LinearLayout) rootView, image, name, progressBar,
          status, successImage);
    }
    // id still holds the value assigned just before the failed lookup, so its resource name
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
