/*
 * Gives typed access to the app bar, bottom navigation, floating action button and toolbar of the
 * main_content layout once they sit under a caller-supplied parent. inflate adds the layout's
 * views into that parent. bind then looks up each required view by id beneath the parent and
 * throws a NullPointerException naming the first id it cannot find. The parent itself is the
 * binding's root.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lv.zentabex.app.R;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final Toolbar toolbar;

  private MainContentBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FloatingActionButton floatingActionButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.floatingActionButton = floatingActionButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a failed check breaks out of the labelled block
    // with that exact id. Checks run app bar, bottom navigation, button, toolbar and stop at the
    // first miss.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MainContentBinding(rootView, appBarLayout, bottomNavigation, floatingActionButton,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a named exception, since there would be nothing to attach to
    // and nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent. Its return value is dropped because bind searches from parent.
    inflater.inflate(R.layout.main_content, parent);
    return bind(parent);
  }
}
