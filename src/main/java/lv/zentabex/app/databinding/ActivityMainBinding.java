/*
 * Binds the main layout's views to typed final fields: the root frame, a coordinator layout, a
 * frame for fragment content, a main content container and a search box. inflate builds the tree
 * from R.layout.activity_main and hands it to bind. bind checks each required ID in order and
 * throws, naming the first ID it cannot find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.ZentabexSearchBox;
import lv.zentabex.app.views.keyboarddetectors.KeyboardDetectorFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final KeyboardDetectorFrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Same object as rootView, filled by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final KeyboardDetectorFrameLayout root;

  @NonNull
  public final ZentabexSearchBox searchbox;

  private ActivityMainBinding(@NonNull KeyboardDetectorFrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragmentContent,
      @NonNull RelativeLayout mainContent, @NonNull KeyboardDetectorFrameLayout root,
      @NonNull ZentabexSearchBox searchbox) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContent = fragmentContent;
    this.mainContent = mainContent;
    this.root = root;
    this.searchbox = searchbox;
  }

  @Override
  @NonNull
  public KeyboardDetectorFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is still passed to the inflater with
   * attach off, so the root's LayoutParams come from it while bind receives the inflated root and
   * not the parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming a missing ID, and ClassCastException if rootView is not a
   * KeyboardDetectorFrameLayout or if a found view has another type.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast sits between lookups, so the searchbox lookup runs only if this cast succeeds.
      KeyboardDetectorFrameLayout root = (KeyboardDetectorFrameLayout) rootView;

      id = R.id.searchbox;
      ZentabexSearchBox searchbox = ViewBindings.findChildViewById(rootView, id);
      if (searchbox == null) {
        break missingId;
      }

      return new ActivityMainBinding((KeyboardDetectorFrameLayout) rootView, coordinatorLayout,
          fragmentContent, mainContent, root, searchbox);
    }
    // id is the first missing ID in the order coordinator_layout, fragment_content, main_content,
    // searchbox; e.g. if fragment_content and searchbox are both absent, the message names
    // fragment_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
