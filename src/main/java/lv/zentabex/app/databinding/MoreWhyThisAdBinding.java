/*
 * Holds typed references to the views of the more_why_this_ad layout: a ConstraintLayout root with
 * two TextViews. Either inflate overload creates the view tree and hands it to bind. bind looks up
 * each child ID and builds the binding, or fails with the name of the first ID it could not find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class MoreWhyThisAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findOut;

  @NonNull
  public final TextView question;

  /**
   * Not a separate child: bind fills it with the same ConstraintLayout object as rootView, so this
   * field, rootView and getRoot all point at one view.
   */
  @NonNull
  public final ConstraintLayout root;

  private MoreWhyThisAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView findOut,
      @NonNull TextView question, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.findOut = findOut;
    this.question = question;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreWhyThisAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreWhyThisAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.more_why_this_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreWhyThisAdBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed;
    // e.g. if find_out is found but question is not, the message names question.
    missingId: {
      id = R.id.find_out;
      TextView findOut = ViewBindings.findChildViewById(rootView, id);
      if (findOut == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new MoreWhyThisAdBinding((ConstraintLayout) rootView, findOut, question, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
