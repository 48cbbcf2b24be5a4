/*
 * Binds the list_cinema_schedule layout, rooted in a CardView, to nine typed child fields: text
 * and image views for cinamon and forum, plus a plain View separator. Both inflate overloads
 * funnel into bind. bind resolves every child by id in a fixed order and builds the binding only
 * if all are present; otherwise it reports the first missing id through a NullPointerException.
 * The object is immutable once built.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListCinemaScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cinamonSchedule;

  @NonNull
  public final TextView cinamonScheduleText;

  @NonNull
  public final TextView cinamonTitle;

  @NonNull
  public final ImageView cinemaCinamon;

  @NonNull
  public final ImageView cinemaForum;

  @NonNull
  public final TextView forumSchedule;

  @NonNull
  public final TextView forumScheduleText;

  /**
   * Typed only as View, so any view class carrying this id is accepted, unlike the text and image
   * fields whose class the lookup checks.
   */
  @NonNull
  public final View forumSep;

  @NonNull
  public final TextView forumTitle;

  /**
   * Private and called only from bind after all nine lookups succeeded, so no argument can be
   * null.
   */
  private ListCinemaScheduleBinding(@NonNull CardView rootView, @NonNull TextView cinamonSchedule,
      @NonNull TextView cinamonScheduleText, @NonNull TextView cinamonTitle,
      @NonNull ImageView cinemaCinamon, @NonNull ImageView cinemaForum,
      @NonNull TextView forumSchedule, @NonNull TextView forumScheduleText, @NonNull View forumSep,
      @NonNull TextView forumTitle) {
    this.rootView = rootView;
    this.cinamonSchedule = cinamonSchedule;
    this.cinamonScheduleText = cinamonScheduleText;
    this.cinamonTitle = cinamonTitle;
    this.cinemaCinamon = cinemaCinamon;
    this.cinemaForum = cinemaForum;
    this.forumSchedule = forumSchedule;
    this.forumScheduleText = forumScheduleText;
    this.forumSep = forumSep;
    this.forumTitle = forumTitle;
  }

  /**
   * Exposes the CardView root passed to bind, typed more narrowly than the interface's View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent, so the inflated root gets no parent-derived layout parameters and stays unattached.
   */
  @NonNull
  public static ListCinemaScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCinemaScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind requires. Attachment happens
    // separately, and only with a non-null parent.
    View root = inflater.inflate(R.layout.list_cinema_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from list_cinema_schedule or one with matching ids and classes. Its
   * root must be a CardView for the final cast.
   */
  @NonNull
  public static ListCinemaScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting. If both forum_sep and forum_title were absent, id would
      // hold R.id.forum_sep at the break, so only that one would be named.
      id = R.id.cinamon_schedule;
      TextView cinamonSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cinamonSchedule == null) {
        break missingId;
      }

      id = R.id.cinamon_schedule_text;
      TextView cinamonScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (cinamonScheduleText == null) {
        break missingId;
      }

      id = R.id.cinamon_title;
      TextView cinamonTitle = ViewBindings.findChildViewById(rootView, id);
      if (cinamonTitle == null) {
        break missingId;
      }

      id = R.id.cinema_cinamon;
      ImageView cinemaCinamon = ViewBindings.findChildViewById(rootView, id);
      if (cinemaCinamon == null) {
        break missingId;
      }

      id = R.id.cinema_forum;
      ImageView cinemaForum = ViewBindings.findChildViewById(rootView, id);
      if (cinemaForum == null) {
        break missingId;
      }

      id = R.id.forum_schedule;
      TextView forumSchedule = ViewBindings.findChildViewById(rootView, id);
      if (forumSchedule == null) {
        break missingId;
      }

      id = R.id.forum_schedule_text;
      TextView forumScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (forumScheduleText == null) {
        break missingId;
      }

      id = R.id.forum_sep;
      View forumSep = ViewBindings.findChildViewById(rootView, id);
      if (forumSep == null) {
        break missingId;
      }

      id = R.id.forum_title;
      TextView forumTitle = ViewBindings.findChildViewById(rootView, id);
      if (forumTitle == null) {
        break missingId;
      }

      // Reached after all nine views were found. The cast throws ClassCastException if the root is
      // not a CardView.
      return new ListCinemaScheduleBinding((CardView) rootView, cinamonSchedule,
          cinamonScheduleText, cinamonTitle, cinemaCinamon, cinemaForum, forumSchedule,
          forumScheduleText, forumSep, forumTitle);
    }
    // Turns the id of the failed lookup into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
