/*
 * Binds the list_game_item card: a RelativeLayout content area, followers and title texts, and a
 * SquareImageView. bind checks the four ids in declaration order and breaks to a single error path
 * that names the first missing id. Otherwise it returns a binding whose fields are all non-null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.SquareImageView;

public final class ListGameItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardContent;

  @NonNull
  public final TextView followers;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView title;

  private ListGameItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardContent,
      @NonNull TextView followers, @NonNull SquareImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.followers = followers;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached because with attachToRoot true the inflater returns the parent; attaching
    // by hand keeps root as the card, and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGameItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id to report.
    int id;
    missingId: {
      id = R.id.card_content;
      RelativeLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Checked last, so title is reported only when card_content, followers and image were all
      // found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ListGameItemBinding((CardView) rootView, cardContent, followers, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
