/*
 * Binds the default user's "about" row, a LinearLayout root with nine required child views, to
 * typed public fields. The birthday, nameday and relationship text views each have a separate
 * LinearLayout wrapper field, and the two are looked up independently. inflate creates the view
 * tree and bind walks it once, checking each id in a fixed order and building the binding only
 * when all of them are present. The fields never change after construction.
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
import lv.zentabex.app.views.SubheaderView;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListUserDefaultAboutHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayWrapper;

  @NonNull
  public final TextView nameday;

  @NonNull
  public final LinearLayout namedayWrapper;

  @NonNull
  public final AdvancedTextView profileAboutShort;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final LinearLayout relationshipWrapper;

  @NonNull
  public final View separator;

  @NonNull
  public final SubheaderView subheaderView;

  /**
   * Reachable only from bind, which guarantees each of the nine arguments is non-null.
   */
  private ListUserDefaultAboutHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView birthday, @NonNull LinearLayout birthdayWrapper,
      @NonNull TextView nameday, @NonNull LinearLayout namedayWrapper,
      @NonNull AdvancedTextView profileAboutShort, @NonNull TextView relationship,
      @NonNull LinearLayout relationshipWrapper, @NonNull View separator,
      @NonNull SubheaderView subheaderView) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.birthdayWrapper = birthdayWrapper;
    this.nameday = nameday;
    this.namedayWrapper = namedayWrapper;
    this.profileAboutShort = profileAboutShort;
    this.relationship = relationship;
    this.relationshipWrapper = relationshipWrapper;
    this.separator = separator;
    this.subheaderView = subheaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserDefaultAboutHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserDefaultAboutHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root instead of the parent,
    // and bind can cast it.
    View root = inflater.inflate(R.layout.list_user_default_about_holder, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserDefaultAboutHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The nine ids are checked in declaration order; for example, if nameday_wrapper and separator
    // were both missing, nameday_wrapper would be reported, because it comes first.
    missingId: {
      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_wrapper;
      // Every lookup searches the whole tree under rootView, so the code does not check that a
      // text view sits inside its matching wrapper.
      LinearLayout birthdayWrapper = ViewBindings.findChildViewById(rootView, id);
      if (birthdayWrapper == null) {
        break missingId;
      }

      id = R.id.nameday;
      TextView nameday = ViewBindings.findChildViewById(rootView, id);
      if (nameday == null) {
        break missingId;
      }

      id = R.id.nameday_wrapper;
      LinearLayout namedayWrapper = ViewBindings.findChildViewById(rootView, id);
      if (namedayWrapper == null) {
        break missingId;
      }

      id = R.id.profile_about_short;
      AdvancedTextView profileAboutShort = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutShort == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.relationship_wrapper;
      LinearLayout relationshipWrapper = ViewBindings.findChildViewById(rootView, id);
      if (relationshipWrapper == null) {
        break missingId;
      }

      id = R.id.separator;
      // Declared as a plain View, so any widget carrying this id satisfies the check.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subheader_view;
      SubheaderView subheaderView = ViewBindings.findChildViewById(rootView, id);
      if (subheaderView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a LinearLayout.
      return new ListUserDefaultAboutHolderBinding((LinearLayout) rootView, birthday,
          birthdayWrapper, nameday, namedayWrapper, profileAboutShort, relationship,
          relationshipWrapper, separator, subheaderView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
