/*
 * Gives typed access to the list_autocomplete layout: a LinearLayout root with a ScrollView, a
 * RobotoMultiAutoCompleteTextView named query, and a RowLayout. It carries the same query and
 * row_layout ids as the list_auto_complete_item binding, plus ac_scroll. bind resolves the three
 * children in order before building the binding.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.RowLayout;
import lv.zentabex.app.views.textviews.RobotoMultiAutoCompleteTextView;

public final class ListAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView acScroll;

  @NonNull
  public final RobotoMultiAutoCompleteTextView query;

  @NonNull
  public final RowLayout rowLayout;

  private ListAutocompleteBinding(@NonNull LinearLayout rootView, @NonNull ScrollView acScroll,
      @NonNull RobotoMultiAutoCompleteTextView query, @NonNull RowLayout rowLayout) {
    this.rootView = rootView;
    this.acScroll = acScroll;
    this.query = query;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated LinearLayout rather than the parent because attachToRoot is false.
    // Attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAutocompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run ac_scroll, then query, then row_layout. With only row_layout missing, the
      // first two succeed and id ends as R.id.row_layout.
      id = R.id.ac_scroll;
      ScrollView acScroll = ViewBindings.findChildViewById(rootView, id);
      if (acScroll == null) {
        break missingId;
      }

      id = R.id.query;
      RobotoMultiAutoCompleteTextView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.row_layout;
      RowLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ListAutocompleteBinding((LinearLayout) rootView, acScroll, query, rowLayout);
    }
    // Gives the message the full resource name of the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
