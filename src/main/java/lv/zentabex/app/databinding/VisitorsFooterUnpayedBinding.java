/*
 * Holds a LinearLayout root with a TextView summary and a Button who_watches_you, taken from the
 * visitors_footer_unpayed layout. Callers either inflate through one of the inflate overloads,
 * both of which end in bind, or call bind on an existing root. Both children must be present, or
 * bind throws instead of returning a partly filled binding.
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

public final class VisitorsFooterUnpayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final Button whoWatchesYou;

  /**
   * Only bind constructs this, after both child lookups have succeeded.
   */
  private VisitorsFooterUnpayedBinding(@NonNull LinearLayout rootView, @NonNull TextView summary,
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
  public static VisitorsFooterUnpayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsFooterUnpayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout params. Attaching happens below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.visitors_footer_unpayed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsFooterUnpayedBinding bind(@NonNull View rootView) {
    int id;
    // Checks run summary first, then who_watches_you. With both missing, the exception names
    // summary.
    missingId: {
      TextView summary = ViewBindings.findChildViewById(rootView, R.id.summary);
      if (summary == null) {
        id = R.id.summary;
        break missingId;
      }

      // The generic lookup casts to Button, so a view with this id but another type throws
      // ClassCastException.
      Button whoWatchesYou = ViewBindings.findChildViewById(rootView, R.id.who_watches_you);
      if (whoWatchesYou == null) {
        id = R.id.who_watches_you;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new VisitorsFooterUnpayedBinding((LinearLayout) rootView, summary, whoWatchesYou);
    }
    // Resolves the stored id to its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
