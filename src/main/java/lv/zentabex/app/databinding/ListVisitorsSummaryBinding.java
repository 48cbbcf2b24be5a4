/*
 * Inflates or wraps the list_visitors_summary layout: a LinearLayout root holding a summary text
 * view and a who_watches_you button. inflate creates the tree and passes it to bind. bind finds
 * both children or throws with the missing id's name.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListVisitorsSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final Button whoWatchesYou;

  private ListVisitorsSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView summary,
      @NonNull Button whoWatchesYou) {
    this.rootView = rootView;
    this.summary = summary;
    this.whoWatchesYou = whoWatchesYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVisitorsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVisitorsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the LinearLayout itself. When attachToParent
    // is true, the explicit addView does the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.list_visitors_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVisitorsSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // summary is looked up before who_watches_you, so if both are absent the error names summary.
    missingId: {
      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.who_watches_you;
      Button whoWatchesYou = ViewBindings.findChildViewById(rootView, id);
      if (whoWatchesYou == null) {
        break missingId;
      }

      // Both children were found; the cast requires the layout root to be a LinearLayout.
      return new ListVisitorsSummaryBinding((LinearLayout) rootView, summary, whoWatchesYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
