/*
 * Wraps the activity_say_privacy layout in a typed holder for its toolbar, a title text view and a
 * scroll view. The inflate overloads create the tree and hand the root to bind. bind finds the
 * three children by id and throws naming the first one absent.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ActivitySayPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final ScrollView permissionsScroll;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySayPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView permissionTitle, @NonNull ScrollView permissionsScroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.permissionTitle = permissionTitle;
    this.permissionsScroll = permissionsScroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout attributes stay unresolved
    // until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attaching happens explicitly below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_say_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree too; the root must be a RelativeLayout, which is checked only
   * after the three lookups pass.
   */
  @NonNull
  public static ActivitySayPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id naming the missing view;
    // without permissions_scroll, the toolbar lookup never runs.
    missingId: {
      id = R.id.permission_title;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.permissions_scroll;
      ScrollView permissionsScroll = ViewBindings.findChildViewById(rootView, id);
      if (permissionsScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySayPrivacyBinding((RelativeLayout) rootView, permissionTitle,
          permissionsScroll, toolbar);
    }
    // Turns the id into its resource name so the thrown message reads as text instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
