/*
 * Binds the today_card_book_image_view layout, whose root is a RelativeLayout rather than a card,
 * to three required image views. inflate creates the tree and passes it to bind. bind checks each
 * image view in turn and builds the binding only when all three are present.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

@SuppressWarnings("ALL")
public final class TodayCardBookImageViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is also the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final ImageView bookShadow;

  @NonNull
  public final ImageView imageView;

  private TodayCardBookImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookCover, @NonNull ImageView bookShadow, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.bookShadow = bookShadow;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardBookImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardBookImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done by addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.today_card_book_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardBookImageViewBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id to report it.
    int id;
    // Lookups run in the order book_cover, book_shadow, image_view, and the first null result
    // decides which id the exception reports.
    missingId: {
      id = R.id.book_cover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_shadow;
      ImageView bookShadow = ViewBindings.findChildViewById(rootView, id);
      if (bookShadow == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here or the cast throws ClassCastException.
      return new TodayCardBookImageViewBinding((RelativeLayout) rootView, bookCover, bookShadow,
          imageView);
    }
    // id holds the first missing view's id, and getResourceName renders it as package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
