/*
 * Wraps the list_kino_holder layout so a caller gets its CardView root and four typed child views
 * in one object. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each required child by id and builds the holder only if all four are found. Otherwise
 * it throws, naming the first id that is missing.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.views.capsule.MovieCapsuleView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListKinoHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MovieCapsuleView movieCapsuleView;

  @NonNull
  public final SayFooterView sayFooterView;

  @NonNull
  public final SayHeaderView sayHeaderView;

  @NonNull
  public final ReadMoreTextView sayTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every child is
   * non-null.
   */
  private ListKinoHolderBinding(@NonNull CardView rootView,
      @NonNull MovieCapsuleView movieCapsuleView, @NonNull SayFooterView sayFooterView,
      @NonNull SayHeaderView sayHeaderView, @NonNull ReadMoreTextView sayTextView) {
    this.rootView = rootView;
    this.movieCapsuleView = movieCapsuleView;
    this.sayFooterView = sayFooterView;
    this.sayHeaderView = sayHeaderView;
    this.sayTextView = sayTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListKinoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent, so its layout_ attributes
    // are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListKinoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below, while a non-null parent
    // still supplies layout params for the root. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.list_kino_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListKinoHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // throw reports the first absent child in check order. For example, if movie_capsule_view is
    // found but say_footer_view is not, the message names say_footer_view, and the header and text
    // views are never looked up.
    missingId: {
      id = R.id.movie_capsule_view;
      MovieCapsuleView movieCapsuleView = ViewBindings.findChildViewById(rootView, id);
      if (movieCapsuleView == null) {
        break missingId;
      }

      id = R.id.say_footer_view;
      SayFooterView sayFooterView = ViewBindings.findChildViewById(rootView, id);
      if (sayFooterView == null) {
        break missingId;
      }

      id = R.id.say_header_view;
      SayHeaderView sayHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (sayHeaderView == null) {
        break missingId;
      }

      id = R.id.say_text_view;
      ReadMoreTextView sayTextView = ViewBindings.findChildViewById(rootView, id);
      if (sayTextView == null) {
        break missingId;
      }

      // The cast assumes the given root is a CardView; any other view type throws
      // ClassCastException here.
      return new ListKinoHolderBinding((CardView) rootView, movieCapsuleView, sayFooterView,
          sayHeaderView, sayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
