/*
 * Wraps the list_mini_ads_holder layout: a CardView root with ten children, including a main
 * layout, a close layout with three option texts, a closed-state text, title, text, footnote and
 * an options image. The inflate overloads create the tree and defer to bind. bind resolves every
 * child by id in a fixed order and builds the holder only if all ten are present. Otherwise it
 * throws with the resource name of the first one missing.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListMiniAdsHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView closeOption1;

  @NonNull
  public final TextView closeOption2;

  @NonNull
  public final TextView closeOption3;

  @NonNull
  public final TextView closedLayout;

  @NonNull
  public final TextView footnote;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView options;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind after all ten views have been found.
   */
  private ListMiniAdsHolderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout closeLayout, @NonNull TextView closeOption1,
      @NonNull TextView closeOption2, @NonNull TextView closeOption3,
      @NonNull TextView closedLayout, @NonNull TextView footnote,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView options, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.closeOption1 = closeOption1;
    this.closeOption2 = closeOption2;
    this.closeOption3 = closeOption3;
    this.closedLayout = closedLayout;
    this.footnote = footnote;
    this.mainLayout = mainLayout;
    this.options = options;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMiniAdsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMiniAdsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that this returns the inflated root itself. Attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_mini_ads_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMiniAdsHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the ten lookups can break out to the throw, and id always holds the lookup in
    // progress. If close_option_2 and footnote are both missing, the search stops at
    // close_option_2 and reports only that one, because later ids are never tried.
    missingId: {
      id = R.id.close_layout;
      // The declared type drives the generic lookup's cast, so a close_layout that is not a
      // LinearLayout throws ClassCastException at this assignment rather than hitting the
      // missing-id path.
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.close_option_1;
      TextView closeOption1 = ViewBindings.findChildViewById(rootView, id);
      if (closeOption1 == null) {
        break missingId;
      }

      id = R.id.close_option_2;
      TextView closeOption2 = ViewBindings.findChildViewById(rootView, id);
      if (closeOption2 == null) {
        break missingId;
      }

      id = R.id.close_option_3;
      TextView closeOption3 = ViewBindings.findChildViewById(rootView, id);
      if (closeOption3 == null) {
        break missingId;
      }

      id = R.id.closed_layout;
      TextView closedLayout = ViewBindings.findChildViewById(rootView, id);
      if (closedLayout == null) {
        break missingId;
      }

      id = R.id.footnote;
      TextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // As with close_layout, a main_layout of a class other than RelativeLayout fails here with
      // ClassCastException, not with the missing-view message.
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All ten views are known to be non-null here. The root must also be a CardView or this cast
      // throws.
      return new ListMiniAdsHolderBinding((CardView) rootView, closeLayout, closeOption1,
          closeOption2, closeOption3, closedLayout, footnote, mainLayout, options, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
