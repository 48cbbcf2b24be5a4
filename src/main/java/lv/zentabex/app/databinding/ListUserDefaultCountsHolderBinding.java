/*
 * Binds a LinearLayout row holding two ProfileInfoView children, one with the blog_info_view id
 * and one with the guestbook_info_view id, to typed fields. inflate creates the layout and passes
 * its root to bind. bind returns a binding only when both children are found, and otherwise throws
 * naming the first missing id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.views.ProfileInfoView;

public final class ListUserDefaultCountsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileInfoView blogInfoView;

  @NonNull
  public final ProfileInfoView guestbookInfoView;

  /**
   * Called only from bind once both children have been found.
   */
  private ListUserDefaultCountsHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileInfoView blogInfoView, @NonNull ProfileInfoView guestbookInfoView) {
    this.rootView = rootView;
    this.blogInfoView = blogInfoView;
    this.guestbookInfoView = guestbookInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserDefaultCountsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserDefaultCountsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is this layout's own LinearLayout root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_user_default_counts_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserDefaultCountsHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // blog_info_view is checked before guestbook_info_view, so if both are missing the message
    // names blog_info_view.
    missingId: {
      id = R.id.blog_info_view;
      ProfileInfoView blogInfoView = ViewBindings.findChildViewById(rootView, id);
      if (blogInfoView == null) {
        break missingId;
      }

      id = R.id.guestbook_info_view;
      ProfileInfoView guestbookInfoView = ViewBindings.findChildViewById(rootView, id);
      if (guestbookInfoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListUserDefaultCountsHolderBinding((LinearLayout) rootView, blogInfoView,
          guestbookInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
