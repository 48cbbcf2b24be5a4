/*
 * Binds a list section laid out as a LinearLayout holding a section name and a see-more text view.
 * inflate creates the tree from list_section, and bind resolves the two children by ID, throwing
 * with the missing ID's name if either is absent.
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

public final class ListSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionName;

  /**
   * Refers to the same object as the private root, so the root LinearLayout can be reached through
   * this named field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout sectionRoot;

  @NonNull
  public final TextView seeMore;

  private ListSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView sectionName,
      @NonNull LinearLayout sectionRoot, @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.sectionName = sectionName;
    this.sectionRoot = sectionRoot;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // sectionRoot is the root view itself, taken by cast instead of lookup, so it needs no null
      // check. A root that is not a LinearLayout fails here with ClassCastException before
      // see_more is checked.
      LinearLayout sectionRoot = (LinearLayout) rootView;

      id = R.id.see_more;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      return new ListSectionBinding((LinearLayout) rootView, sectionName, sectionRoot, seeMore);
    }
    // id holds section_name or see_more, whichever lookup broke out, and is resolved to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
