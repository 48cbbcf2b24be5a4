/*
 * Binds list_sub_title, a RelativeLayout root with a title TextView. The noPadding field is the
 * root itself, so rootView and noPadding name the same object. Only title is looked up by id, and
 * bind throws with its resource name if it is absent.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * A {@link ViewBinding} for R.layout.list_sub_title.
 */
public final class ListSubTitleBinding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;

  public final @NonNull RelativeLayout noPadding;

  public final @NonNull TextView title;

  private ListSubTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout noPadding,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.noPadding = noPadding;
    this.title = title;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull ListSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null; false leaves attaching to the caller.
   */
  public static @NonNull ListSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ListSubTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // rather than with the missing-view message.
      RelativeLayout noPadding = (RelativeLayout) rootView;

      // title is the only id that can reach the failure path below.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListSubTitleBinding((RelativeLayout) rootView, noPadding, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
