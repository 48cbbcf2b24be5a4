/*
 * Binds the rich_image_fragment layout: a RelativeLayout root with a RecyclerView image list and a
 * LinearLayout progress container. bind checks image_list before progress_layout, so if both are
 * missing the exception names image_list.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class RichImageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imageList;

  /**
   * Typed as LinearLayout here, while the gallery binding casts the same progress_layout id to
   * RelativeLayout. Each binding casts to the class its own layout uses, so the two layouts may
   * declare different classes under this id.
   */
  @NonNull
  public final LinearLayout progressLayout;

  private RichImageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imageList, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichImageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new RichImageFragmentBinding((RelativeLayout) rootView, imageList, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
