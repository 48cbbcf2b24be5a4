/*
 * Wraps the pages_page_contacts layout in a binding with one final field per view: a
 * RelativeLayout root with a toolbar, a scroll view, a map image, a LinearLayout of items, five
 * TextView entries and a ProfileActionsView. Both inflate overloads end in bind, which checks the
 * ten child IDs one after another and builds the binding only once every lookup succeeds. A layout
 * that lacks any of them fails at bind time with the missing resource's name instead of at first
 * use.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.views.ProfileActionsView;

public final class PagesPageContactsBinding implements ViewBinding {
  /**
   * Same object that bind receives, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressItem;

  @NonNull
  public final TextView emailItem;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final ImageView map;

  @NonNull
  public final TextView phoneItem;

  @NonNull
  public final ProfileActionsView profileActionsView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView webItem;

  @NonNull
  public final TextView workingTimeItem;

  private PagesPageContactsBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressItem,
      @NonNull TextView emailItem, @NonNull LinearLayout items, @NonNull ImageView map,
      @NonNull TextView phoneItem, @NonNull ProfileActionsView profileActionsView,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView webItem,
      @NonNull TextView workingTimeItem) {
    this.rootView = rootView;
    this.addressItem = addressItem;
    this.emailItem = emailItem;
    this.items = items;
    this.map = map;
    this.phoneItem = phoneItem;
    this.profileActionsView = profileActionsView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.webItem = webItem;
    this.workingTimeItem = workingTimeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesPageContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is returned unattached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesPageContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the result is added by hand so bind always
    // receives the RelativeLayout itself, and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.pages_page_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesPageContactsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.address_item;
      TextView addressItem = ViewBindings.findChildViewById(rootView, id);
      if (addressItem == null) {
        break missingId;
      }

      id = R.id.email_item;
      TextView emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.phone_item;
      TextView phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.profile_actions_view;
      ProfileActionsView profileActionsView = ViewBindings.findChildViewById(rootView, id);
      if (profileActionsView == null) {
        break missingId;
      }

      // This ID is camel case, unlike the others, so a missing view is reported with the resource
      // name scrollView.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_item;
      TextView webItem = ViewBindings.findChildViewById(rootView, id);
      if (webItem == null) {
        break missingId;
      }

      id = R.id.working_time_item;
      TextView workingTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (workingTimeItem == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list; all ten children are
      // non-null here because each lookup above broke out on null.
      return new PagesPageContactsBinding((RelativeLayout) rootView, addressItem, emailItem, items,
          map, phoneItem, profileActionsView, scrollView, toolbar, webItem, workingTimeItem);
    }
    // Reached only through a break, with id holding the last ID tried; e.g. if address_item
    // through profile_actions_view are found but scrollView is not, the message names scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
