/*
 * Binds the rich_link_activity layout to typed fields: a LinearLayout root holding a coordinator
 * layout, a toolbar and two BaselineGridEditText inputs. Both inflate methods end in bind, and
 * bind can also be handed a root that was inflated elsewhere. bind looks the four children up in a
 * fixed order. It returns a binding only when all four are found, and otherwise throws naming the
 * first one it could not find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.BaselineGridEditText;

@SuppressWarnings("ALL")
public final class RichLinkActivityBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BaselineGridEditText textInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BaselineGridEditText urlInput;

  /**
   * Private, so every instance comes from bind, which has already checked each child for null.
   */
  private RichLinkActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull BaselineGridEditText textInput,
      @NonNull Toolbar toolbar, @NonNull BaselineGridEditText urlInput) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.textInput = textInput;
    this.toolbar = toolbar;
    this.urlInput = urlInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand below lets parent still supply layout params
    // while attaching stays under attachToParent; when attachToParent is true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rich_link_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichLinkActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.text_input;
      BaselineGridEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.url_input;
      BaselineGridEditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      return new RichLinkActivityBinding((LinearLayout) rootView, coordinatorLayout, textInput,
          toolbar, urlInput);
    }
    // id still holds the last id tried, which is the one not found; if the coordinator was found
    // but the text input was not, getResourceName yields a full name ending in id/text_input for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
