/*
 * Binds the list_changed_picture_holder layout, a card with an aspect-ratio image, a say header, a
 * say footer and expandable text, to typed fields. Inflating through one of the inflate overloads
 * leads to bind, and an already inflated root can also be passed to bind directly. bind looks up
 * each of the four children by id and returns an instance only when every one exists. Otherwise it
 * throws, naming the first absent id. The say_* ids are the same ones the check-in holder binding
 * looks up.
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
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public final class ListChangedPictureHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final SayFooterView sayFooterView;

  @NonNull
  public final SayHeaderView sayHeaderView;

  @NonNull
  public final ReadMoreTextView sayTextView;

  private ListChangedPictureHolderBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView imageView, @NonNull SayFooterView sayFooterView,
      @NonNull SayHeaderView sayHeaderView, @NonNull ReadMoreTextView sayTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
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
  public static ListChangedPictureHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChangedPictureHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself, which bind requires. The parent, when given,
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.list_changed_picture_holder, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChangedPictureHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is image_view, say_footer_view, say_header_view, say_text_view. With
      // image_view and say_text_view both missing, only image_view is reported.
      id = R.id.image_view;
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // All four children were found. The cast requires the layout root to be a CardView, and any
      // other type throws ClassCastException.
      return new ListChangedPictureHolderBinding((CardView) rootView, imageView, sayFooterView,
          sayHeaderView, sayTextView);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
