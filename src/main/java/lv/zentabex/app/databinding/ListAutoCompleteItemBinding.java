/*
 * Gives typed access to the list_auto_complete_item layout: a LinearLayout root holding a
 * RobotoMultiAutoCompleteTextView named query and a RowLayout. inflate builds the tree and bind
 * resolves both children, so a returned binding always has both.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.RowLayout;
import lv.zentabex.app.views.textviews.RobotoMultiAutoCompleteTextView;

public final class ListAutoCompleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoMultiAutoCompleteTextView query;

  @NonNull
  public final RowLayout rowLayout;

  private ListAutoCompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoMultiAutoCompleteTextView query, @NonNull RowLayout rowLayout) {
    this.rootView = rootView;
    this.query = query;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the LinearLayout itself is returned. The optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.list_auto_complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAutoCompleteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // query is checked first. If it is missing, row_layout is never searched and the error names
      // query.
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

      // Reached only with both children found. A root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ListAutoCompleteItemBinding((LinearLayout) rootView, query, rowLayout);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
