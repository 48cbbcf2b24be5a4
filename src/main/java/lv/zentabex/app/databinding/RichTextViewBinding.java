/*
 * Binds the rich_text_view layout to typed fields: a RelativeLayout root holding a scroll view, a
 * BoundedLinearLayout, a RichTextLayout and a RichToolbar. The inflate methods inflate the layout
 * and pass the root to bind, which may also be called on a root inflated elsewhere. bind looks the
 * four children up in a fixed order. It returns a binding only when all four exist, and otherwise
 * throws naming the first missing one.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.views.RichTextLayout;
import lv.zentabex.app.misc.rich.views.RichToolbar;
import lv.zentabex.app.views.BoundedLinearLayout;

@SuppressWarnings("ALL")
public final class RichTextViewBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RichTextLayout richTextLayout;

  @NonNull
  public final RichToolbar richToolbar;

  @NonNull
  public final BoundedLinearLayout scrollLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private; bind calls it only after each of the four lookups returned non-null.
   */
  private RichTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RichTextLayout richTextLayout, @NonNull RichToolbar richToolbar,
      @NonNull BoundedLinearLayout scrollLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.richTextLayout = richTextLayout;
    this.richToolbar = richToolbar;
    this.scrollLayout = scrollLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below instead of by the inflater; when it is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rich_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run rich_text_layout, rich_toolbar, scroll_layout, scroll_view; with both the
      // toolbar and scroll view absent, the error names rich_toolbar.
      id = R.id.rich_text_layout;
      RichTextLayout richTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (richTextLayout == null) {
        break missingId;
      }

      id = R.id.rich_toolbar;
      RichToolbar richToolbar = ViewBindings.findChildViewById(rootView, id);
      if (richToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      BoundedLinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Checked last, so a missing scroll view is reported only when the other three were found.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new RichTextViewBinding((RelativeLayout) rootView, richTextLayout, richToolbar,
          scrollLayout, scrollView);
    }
    // id holds the child whose lookup returned null; getResourceName yields its full name, for
    // example one ending in id/scroll_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
