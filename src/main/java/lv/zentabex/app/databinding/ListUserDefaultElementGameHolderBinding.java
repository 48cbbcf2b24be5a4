/*
 * Holds direct references to the four child views of the list_user_default_element_game_holder
 * layout, so callers can reach them without repeated lookups. Both inflate overloads end in bind,
 * and bind can also be called on a root inflated elsewhere. The constructor is private and is
 * called only from bind after every lookup has succeeded, so each public field of a returned
 * binding is non-null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.SubheaderView;

public final class ListUserDefaultElementGameHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectibleImage;

  @NonNull
  public final TextView elementGameDescription;

  @NonNull
  public final View separator;

  @NonNull
  public final SubheaderView subheaderView;

  private ListUserDefaultElementGameHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectibleImage, @NonNull TextView elementGameDescription,
      @NonNull View separator, @NonNull SubheaderView subheaderView) {
    this.rootView = rootView;
    this.collectibleImage = collectibleImage;
    this.elementGameDescription = elementGameDescription;
    this.separator = separator;
    this.subheaderView = subheaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserDefaultElementGameHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserDefaultElementGameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Here parent only supplies layout params. Attaching happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_user_default_element_game_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserDefaultElementGameHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still naming that view. For example, if
    // collectible_image is found but element_game_description is not, id is
    // R.id.element_game_description, and separator and subheader_view are never searched.
    missingId: {
      id = R.id.collectible_image;
      ImageView collectibleImage = ViewBindings.findChildViewById(rootView, id);
      if (collectibleImage == null) {
        break missingId;
      }

      id = R.id.element_game_description;
      TextView elementGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (elementGameDescription == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subheader_view;
      SubheaderView subheaderView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ListUserDefaultElementGameHolderBinding((LinearLayout) rootView, collectibleImage,
          elementGameDescription, separator, subheaderView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
