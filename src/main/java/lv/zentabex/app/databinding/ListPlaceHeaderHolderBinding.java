/*
 * Binds list_place_header_holder, a layout with a LinearLayout root, to ten required children,
 * five of them numbered image views. A new tree is either inflated here and passed to bind, or
 * bound directly when it was inflated elsewhere. bind checks the children in declaration order and
 * builds the binding only when none is missing, so every public field is non-null once an instance
 * exists.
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
import lv.zentabex.app.sections.profile.views.ActionView;
import lv.zentabex.app.views.textviews.AdvancedTextView;

/**
 * {@link ViewBinding} implementation for {@code R.layout.list_place_header_holder}.
 */
public final class ListPlaceHeaderHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionView actionLike;

  @NonNull
  public final AdvancedTextView address;

  @NonNull
  public final AdvancedTextView category;

  /**
   * likeUser1 to likeUser5 are five separate fields resolved from like_user_1 to like_user_5.
   * There is no array, so any loop over them must name each field.
   */
  @NonNull
  public final ImageView likeUser1;

  @NonNull
  public final ImageView likeUser2;

  @NonNull
  public final ImageView likeUser3;

  @NonNull
  public final ImageView likeUser4;

  @NonNull
  public final ImageView likeUser5;

  @NonNull
  public final TextView likeUserCount;

  @NonNull
  public final TextView title;

  /**
   * Private, and the parameter order matches the field order; bind is the only caller, and it
   * passes every value only after a non-null check.
   */
  private ListPlaceHeaderHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ActionView actionLike, @NonNull AdvancedTextView address,
      @NonNull AdvancedTextView category, @NonNull ImageView likeUser1,
      @NonNull ImageView likeUser2, @NonNull ImageView likeUser3, @NonNull ImageView likeUser4,
      @NonNull ImageView likeUser5, @NonNull TextView likeUserCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionLike = actionLike;
    this.address = address;
    this.category = category;
    this.likeUser1 = likeUser1;
    this.likeUser2 = likeUser2;
    this.likeUser3 = likeUser3;
    this.likeUser4 = likeUser4;
    this.likeUser5 = likeUser5;
    this.likeUserCount = likeUserCount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPlaceHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPlaceHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params; addView below does the attaching, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_place_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPlaceHeaderHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // If action_like, address and category are found but like_user_1 is not, id equals
    // R.id.like_user_1 at the break. The six later lookups never run.
    missingId: {
      id = R.id.action_like;
      ActionView actionLike = ViewBindings.findChildViewById(rootView, id);
      if (actionLike == null) {
        break missingId;
      }

      id = R.id.address;
      AdvancedTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.category;
      AdvancedTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.like_user_1;
      ImageView likeUser1 = ViewBindings.findChildViewById(rootView, id);
      if (likeUser1 == null) {
        break missingId;
      }

      id = R.id.like_user_2;
      ImageView likeUser2 = ViewBindings.findChildViewById(rootView, id);
      if (likeUser2 == null) {
        break missingId;
      }

      id = R.id.like_user_3;
      ImageView likeUser3 = ViewBindings.findChildViewById(rootView, id);
      if (likeUser3 == null) {
        break missingId;
      }

      id = R.id.like_user_4;
      ImageView likeUser4 = ViewBindings.findChildViewById(rootView, id);
      if (likeUser4 == null) {
        break missingId;
      }

      id = R.id.like_user_5;
      ImageView likeUser5 = ViewBindings.findChildViewById(rootView, id);
      if (likeUser5 == null) {
        break missingId;
      }

      id = R.id.like_user_count;
      TextView likeUserCount = ViewBindings.findChildViewById(rootView, id);
      if (likeUserCount == null) {
        break missingId;
      }

      // title is checked last, so its absence is reported only when the nine children before it
      // all exist.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all ten lookups pass, so a root of
      // the wrong type is never reported as a missing view.
      return new ListPlaceHeaderHolderBinding((LinearLayout) rootView, actionLike, address,
          category, likeUser1, likeUser2, likeUser3, likeUser4, likeUser5, likeUserCount, title);
    }
    // getResourceName looks up the name through the root's Resources. If that lookup finds no
    // name, it throws Resources.NotFoundException, and that exception replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
