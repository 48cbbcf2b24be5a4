/*
 * Binds fragment_invites_bluetooth, a FrameLayout root holding a LinearLayout footer and a
 * RecyclerView. inflate inflates against an optional parent, attaches on request, and delegates to
 * bind, which looks up footer_view then recycler_view and returns the binding, or throws a
 * NullPointerException naming the first id not found.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * Holds the views of fragment_invites_bluetooth, looked up once by bind.
 */
public final class FragmentInvitesBluetoothBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentInvitesBluetoothBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout footerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitesBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitesBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only for layout params here; false makes inflate return the layout
    // root so bind sees it.
    View root = inflater.inflate(R.layout.fragment_invites_bluetooth, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitesBluetoothBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Looked up only once footer_view is known present; a layout missing both reports
      // footer_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Root cast to FrameLayout: a differently typed root throws ClassCastException here, after
      // both children are found.
      return new FragmentInvitesBluetoothBinding((FrameLayout) rootView, footerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
