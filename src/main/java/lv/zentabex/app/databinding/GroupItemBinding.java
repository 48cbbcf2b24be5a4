/*
 * Holds typed references into an inflated group list row rooted at a LinearLayout, covering six
 * children, one of them a plain View used as a separator. inflate creates the row and passes it to
 * bind. bind finds each child by id, stops at the first missing one and reports its resource name
 * in a NullPointerException, or otherwise builds the binding through the private constructor.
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
import lv.zentabex.app.views.textviews.AdvancedTextView;

/**
 * A view binding object for the group_item layout.
 * <p>
 * Provides access to all of the views with ids in the layout file, allowing
 * easy and type-safe access to the various UI elements.
 * <p>
 * Obtain a view binding object by passing an inflated
 * {@link View} to the {@link #bind(View)} method.
 *
 * @see GroupItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class GroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvancedTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView join;

  /**
   * Typed only as View, so any view class carrying this id in the layout binds here without a
   * ClassCastException.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking every lookup for null.
   */
  private GroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull AdvancedTextView description, @NonNull ImageView image, @NonNull TextView info,
      @NonNull TextView join, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.info = info;
    this.join = join;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself rather than the parent; with a true
    // attachToParent the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one leaves this block with id still set.
    // For example, a layout lacking join resolves description, image and info, then exits with id
    // equal to R.id.join.
    missingId: {
      id = R.id.description;
      AdvancedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new GroupItemBinding((LinearLayout) rootView, description, image, info, join,
          separator, title);
    }
    // getResourceName turns the failing id into a readable name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
