/*
 * Binds the list_cinema_movie_rate layout, a CardView holding five ImageViews and a TextView
 * label, to typed fields. Both inflate overloads end in bind, which finds the six required
 * children by id in order and throws on the first that is missing. The private constructor only
 * stores what bind found.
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

public final class ListCinemaMovieRateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView rate1;

  @NonNull
  public final ImageView rate2;

  @NonNull
  public final ImageView rate3;

  @NonNull
  public final ImageView rate4;

  @NonNull
  public final ImageView rate5;

  @NonNull
  public final TextView rateMovieLabel;

  /**
   * Reachable only through bind, so every stored reference is non-null.
   */
  private ListCinemaMovieRateBinding(@NonNull CardView rootView, @NonNull ImageView rate1,
      @NonNull ImageView rate2, @NonNull ImageView rate3, @NonNull ImageView rate4,
      @NonNull ImageView rate5, @NonNull TextView rateMovieLabel) {
    this.rootView = rootView;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.rateMovieLabel = rateMovieLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCinemaMovieRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCinemaMovieRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind, while parent still
    // supplies layout parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_cinema_movie_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCinemaMovieRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from rate_1 to rate_5, then the label. If rate_4 were missing, id would still
      // be R.id.rate_4 at the break and the message would name it.
      id = R.id.rate_1;
      ImageView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate_2;
      ImageView rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate_3;
      ImageView rate3 = ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate_4;
      ImageView rate4 = ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate_5;
      ImageView rate5 = ViewBindings.findChildViewById(rootView, id);
      if (rate5 == null) {
        break missingId;
      }

      id = R.id.rate_movie_label;
      TextView rateMovieLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateMovieLabel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView. Any other root class throws
      // ClassCastException here, even after every lookup succeeded.
      return new ListCinemaMovieRateBinding((CardView) rootView, rate1, rate2, rate3, rate4, rate5,
          rateMovieLabel);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
