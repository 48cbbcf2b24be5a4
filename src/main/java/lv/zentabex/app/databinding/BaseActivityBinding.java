/*
 * Binds base_activity: a RelativeLayout root with a ContentStateView, a FrameLayout for fragment
 * content, a ProgressBar and a Toolbar. bind looks up the four children in that order and builds
 * the binding only if all exist; the first gap stops the search and raises a NullPointerException
 * carrying that view's resource name. The inflate overloads create the tree and feed it to bind.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.ContentStateView;

/**
 * Holds the views of base_activity, looked up once by bind.
 */
public final class BaseActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentStateView contentStateView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private BaseActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentStateView contentStateView, @NonNull FrameLayout fragmentContent,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentStateView = contentStateView;
    this.fragmentContent = fragmentContent;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; callers add getRoot to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    // Added after inflation rather than by LayoutInflater so the returned view stays the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first; a null result breaks out of the block with id still naming the
    // missing view. Example: if content_state_view and fragment_content exist but progress_bar
    // does not, id is R.id.progress_bar and toolbar is never searched.
    missingId: {
      id = R.id.content_state_view;
      ContentStateView contentStateView = ViewBindings.findChildViewById(rootView, id);
      if (contentStateView == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BaseActivityBinding((RelativeLayout) rootView, contentStateView, fragmentContent,
          progressBar, toolbar);
    }
    // Only reached via break missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
