/*
 * Binds the rich_text_item layout, whose root is itself a RichTextLayout with no children looked
 * up. bind casts the root and stores it in both fields, so callers reach the same view through
 * getRoot and richTextView.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.views.RichTextLayout;

@SuppressWarnings("ALL")
public final class RichTextItemBinding implements ViewBinding {
  @NonNull
  private final RichTextLayout rootView;

  /**
   * The same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RichTextLayout richTextView;

  private RichTextItemBinding(@NonNull RichTextLayout rootView,
      @NonNull RichTextLayout richTextView) {
    this.rootView = rootView;
    this.richTextView = richTextView;
  }

  @Override
  @NonNull
  public RichTextLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.rich_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextItemBinding bind(@NonNull View rootView) {
    // An explicit check, because bind does no child lookup that would fail on a null root and the
    // casts below would pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RichTextLayout throws ClassCastException here; since no child is looked
    // up, this is the only way bind fails on a non-null root.
    RichTextLayout richTextView = (RichTextLayout) rootView;

    return new RichTextItemBinding((RichTextLayout) rootView, richTextView);
  }
}
