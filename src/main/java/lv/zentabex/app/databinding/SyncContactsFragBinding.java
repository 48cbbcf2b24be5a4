/*
 * Binds the sync_contacts_frag layout: a FrameLayout root holding a RecyclerView for the contacts
 * list and a ProgressBar. inflate builds the tree and passes it to bind, which resolves both
 * children once and stores them. Callers then reach both views through these fields without
 * further lookups.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class SyncContactsFragBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the bound view to that type; a different root type throws
   * ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final ProgressBar progressBar;

  private SyncContactsFragBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncContactsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncContactsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; the view is added in the next
    // step only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sync_contacts_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncContactsFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // contacts_list is checked first, so if both views are missing only contacts_list is named in
    // the exception.
    missingId: {
      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new SyncContactsFragBinding((FrameLayout) rootView, contactsList, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
