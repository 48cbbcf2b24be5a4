/*
 * Binds the rate_my_picture_item layout, a RelativeLayout root with twelve bound children, and
 * exposes each as a typed field. inflate builds the tree and passes the root to bind. bind
 * resolves the twelve ids in alphabetical order and returns a binding only when every lookup
 * succeeded. The lookup searches each child's subtree, so a field may refer to a view nested
 * inside another bound view such as descriptionWrapper.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class RateMyPictureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addToSpotlight;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView description;

  /**
   * Held as a RelativeLayout, the only field here that is a container rather than a TextView or
   * ImageView.
   */
  @NonNull
  public final RelativeLayout descriptionWrapper;

  @NonNull
  public final TextView editDescription;

  @NonNull
  public final ImageView editDescriptionIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView increaseVotesCountLabel;

  @NonNull
  public final TextView placeInTop;

  @NonNull
  public final TextView useMagnet;

  @NonNull
  public final TextView votes;

  private RateMyPictureItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addToSpotlight, @NonNull ImageView blurImage, @NonNull TextView comments,
      @NonNull TextView description, @NonNull RelativeLayout descriptionWrapper,
      @NonNull TextView editDescription, @NonNull ImageView editDescriptionIcon,
      @NonNull ImageView image, @NonNull TextView increaseVotesCountLabel,
      @NonNull TextView placeInTop, @NonNull TextView useMagnet, @NonNull TextView votes) {
    this.rootView = rootView;
    this.addToSpotlight = addToSpotlight;
    this.blurImage = blurImage;
    this.comments = comments;
    this.description = description;
    this.descriptionWrapper = descriptionWrapper;
    this.editDescription = editDescription;
    this.editDescriptionIcon = editDescriptionIcon;
    this.image = image;
    this.increaseVotesCountLabel = increaseVotesCountLabel;
    this.placeInTop = placeInTop;
    this.useMagnet = useMagnet;
    this.votes = votes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateMyPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateMyPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the RelativeLayout. With true, the parent
    // would be returned and the lookups would run on the wrong view.
    View root = inflater.inflate(R.layout.rate_my_picture_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateMyPictureItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_to_spotlight;
      TextView addToSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (addToSpotlight == null) {
        // Example: in a layout lacking blur_image, this check passes and the next one breaks with
        // id set to the blur_image id. The exception names blur_image, and the ten later ids are
        // not checked.
        break missingId;
      }

      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_wrapper;
      RelativeLayout descriptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWrapper == null) {
        break missingId;
      }

      id = R.id.edit_description;
      TextView editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_description_icon;
      ImageView editDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (editDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.increase_votes_count_label;
      TextView increaseVotesCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (increaseVotesCountLabel == null) {
        break missingId;
      }

      id = R.id.place_in_top;
      TextView placeInTop = ViewBindings.findChildViewById(rootView, id);
      if (placeInTop == null) {
        break missingId;
      }

      id = R.id.use_magnet;
      TextView useMagnet = ViewBindings.findChildViewById(rootView, id);
      if (useMagnet == null) {
        break missingId;
      }

      id = R.id.votes;
      TextView votes = ViewBindings.findChildViewById(rootView, id);
      if (votes == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new RateMyPictureItemBinding((RelativeLayout) rootView, addToSpotlight, blurImage,
          comments, description, descriptionWrapper, editDescription, editDescriptionIcon, image,
          increaseVotesCountLabel, placeInTop, useMagnet, votes);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
