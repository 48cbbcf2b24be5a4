/*
 * Wraps the list_mobile_html_holder layout: a CardView root holding one SquareWebView. inflate
 * creates the tree and hands it to bind, which fetches the web view by id and either returns the
 * holder or throws naming square_web_view.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.SquareWebView;

public final class ListMobileHtmlHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SquareWebView squareWebView;

  private ListMobileHtmlHolderBinding(@NonNull CardView rootView,
      @NonNull SquareWebView squareWebView) {
    this.rootView = rootView;
    this.squareWebView = squareWebView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMobileHtmlHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMobileHtmlHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets the inflated root; a true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_mobile_html_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMobileHtmlHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id the throw can report is square_web_view.
    missingId: {
      id = R.id.square_web_view;
      SquareWebView squareWebView = ViewBindings.findChildViewById(rootView, id);
      if (squareWebView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ListMobileHtmlHolderBinding((CardView) rootView, squareWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
