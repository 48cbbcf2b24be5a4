/*
 * Gives typed access to the list_affiche_weather_holder layout: a CardView root with a category
 * image, BaselineGridTextViews for title and subhead, a temperature TextView, weather and wind
 * images, and a wind TextView. inflate builds the tree and hands it to bind. bind resolves all
 * seven children by id and throws before building anything if one is absent. A returned binding
 * therefore holds every child, each in a final field.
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
import lv.zentabex.app.views.textviews.BaselineGridTextView;

public final class ListAfficheWeatherHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final BaselineGridTextView subheadText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final BaselineGridTextView titleText;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final ImageView windImage;

  @NonNull
  public final TextView windText;

  private ListAfficheWeatherHolderBinding(@NonNull CardView rootView,
      @NonNull ImageView categoryImage, @NonNull BaselineGridTextView subheadText,
      @NonNull TextView temperatureText, @NonNull BaselineGridTextView titleText,
      @NonNull ImageView weatherImage, @NonNull ImageView windImage, @NonNull TextView windText) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.subheadText = subheadText;
    this.temperatureText = temperatureText;
    this.titleText = titleText;
    this.weatherImage = weatherImage;
    this.windImage = windImage;
    this.windText = windText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAfficheWeatherHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAfficheWeatherHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call yields the CardView rather than the parent. The
    // addView below is the only attach step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_affiche_weather_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAfficheWeatherHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Seven lookups run in this fixed order and stop at the first null. For example, if the
      // layout had weather_image but lacked wind_image and wind_text, the first five lookups
      // succeed and wind_image fails. id then stays R.id.wind_image, and wind_text is never looked
      // up.
      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.subhead_text;
      BaselineGridTextView subheadText = ViewBindings.findChildViewById(rootView, id);
      if (subheadText == null) {
        break missingId;
      }

      id = R.id.temperature_text;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.title_text;
      BaselineGridTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.weather_image;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.wind_image;
      ImageView windImage = ViewBindings.findChildViewById(rootView, id);
      if (windImage == null) {
        break missingId;
      }

      id = R.id.wind_text;
      TextView windText = ViewBindings.findChildViewById(rootView, id);
      if (windText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views. The root cast throws
      // ClassCastException if the layout root is not a CardView.
      return new ListAfficheWeatherHolderBinding((CardView) rootView, categoryImage, subheadText,
          temperatureText, titleText, weatherImage, windImage, windText);
    }
    // getResourceName turns the last assigned id into its full name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
