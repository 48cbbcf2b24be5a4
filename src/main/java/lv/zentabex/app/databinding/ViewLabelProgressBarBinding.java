/*
 * Holds an inflated view_label_progress_bar layout: its LinearLayout root and the TextView with id
 * label. Both inflate overloads inflate the resource and pass the root to bind. bind is also the
 * entry point for a root that was inflated elsewhere.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ViewLabelProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after the label
   * lookup has succeeded.
   */
  private ViewLabelProgressBarBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and the
    // attach happens by hand below. That means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_label_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks to the error path after this block. Success returns
    // from inside the block.
    missingId: {
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewLabelProgressBarBinding((LinearLayout) rootView, label);
    }
    // Looks up the resource name for the numeric id so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
