/*
 * Gives typed access to the new_conversation_fragment layout, a FrameLayout holding an overlay
 * view, a progress bar and an EndlessRecyclerView. inflate builds the view tree from the resource
 * and optionally attaches it. bind resolves each required child by ID and constructs the binding,
 * throwing a NullPointerException naming the first absent ID.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.EndlessRecyclerView;

public final class NewConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under the overlay ID.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  private NewConversationFragmentBinding(@NonNull FrameLayout rootView, @NonNull View overlay,
      @NonNull ProgressBar progressBar, @NonNull EndlessRecyclerView recyclerView) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the returned view is the FrameLayout itself; the
    // parent still supplies layout params, and the manual addView that follows requires it to be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.new_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewConversationFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic lookup returns whatever view carries recycler_view, so a view of another class
      // there fails with a ClassCastException rather than the missing-ID error.
      EndlessRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new NewConversationFragmentBinding((FrameLayout) rootView, overlay, progressBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
