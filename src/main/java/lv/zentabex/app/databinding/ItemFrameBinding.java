/*
 * Binds item_frame, a FrameLayout root with two ImageViews, frame_overlay and profile_picture.
 * inflate creates the tree, adds it to parent only on request, and calls bind, which looks both up
 * by id and returns the binding, or throws a NullPointerException with the resource name of the
 * first missing one.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * Holds the views of item_frame, looked up once by bind.
 */
public final class ItemFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView frameOverlay;

  @NonNull
  public final ImageView profilePicture;

  private ItemFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView frameOverlay,
      @NonNull ImageView profilePicture) {
    this.rootView = rootView;
    this.frameOverlay = frameOverlay;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, inflate would return parent and bind would search and cast the wrong view; false
    // avoids that.
    View root = inflater.inflate(R.layout.item_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.frame_overlay;
      ImageView frameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlay == null) {
        break missingId;
      }

      // Searched only after frame_overlay is found; when both are missing the error reports
      // frame_overlay.
      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      return new ItemFrameBinding((FrameLayout) rootView, frameOverlay, profilePicture);
    }
    // Reached only by break; id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
