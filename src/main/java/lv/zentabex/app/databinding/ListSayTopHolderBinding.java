/*
 * Binds the top "say" list holder, a FrameLayout root with title, host and description text, a
 * main and a small image, three post text views, and share and options views. inflate creates the
 * tree from list_say_top_holder and passes it to bind, which looks up the ten children by ID one
 * after another. The first null result stops construction and becomes an exception naming the
 * missing ID, so every public field of a built binding is non-null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class ListSayTopHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdvancedTextView description;

  @NonNull
  public final AdvancedTextView host;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final TextView postClicks;

  @NonNull
  public final TextView postDot;

  @NonNull
  public final TextView postRecommends;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final ImageView smallImage;

  @NonNull
  public final AdvancedTextView title;

  /**
   * Takes ten child views plus the root, in the same order bind collects them. Several share a
   * type (four TextViews, three AdvancedTextViews, two declared as ImageView), so argument order
   * is the only thing that ties each view to its ID.
   */
  private ListSayTopHolderBinding(@NonNull FrameLayout rootView,
      @NonNull AdvancedTextView description, @NonNull AdvancedTextView host,
      @NonNull AspectRatioImageView image, @NonNull ImageView optionsButton,
      @NonNull TextView postClicks, @NonNull TextView postDot, @NonNull TextView postRecommends,
      @NonNull TextView shareButton, @NonNull ImageView smallImage, @NonNull AdvancedTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.host = host;
    this.image = image;
    this.optionsButton = optionsButton;
    this.postClicks = postClicks;
    this.postDot = postDot;
    this.postRecommends = postRecommends;
    this.shareButton = shareButton;
    this.smallImage = smallImage;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSayTopHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSayTopHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params because attach is false, and the inflated root, not the
    // parent, is what bind receives. The separate add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_say_top_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSayTopHolderBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the error path knows which lookup failed.
    int id;
    missingId: {
      id = R.id.description;
      AdvancedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.host;
      AdvancedTextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.image;
      // This view is declared as AspectRatioImageView, so a different view class under this ID
      // fails with ClassCastException at the assignment instead of producing the missing-view
      // message.
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.options_button;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.post_clicks;
      TextView postClicks = ViewBindings.findChildViewById(rootView, id);
      if (postClicks == null) {
        break missingId;
      }

      id = R.id.post_dot;
      TextView postDot = ViewBindings.findChildViewById(rootView, id);
      if (postDot == null) {
        break missingId;
      }

      id = R.id.post_recommends;
      TextView postRecommends = ViewBindings.findChildViewById(rootView, id);
      if (postRecommends == null) {
        break missingId;
      }

      id = R.id.share_button;
      // shareButton is looked up as a TextView, so any view under share_button that is not a
      // TextView fails at this assignment.
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.small_image;
      ImageView smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.title;
      AdvancedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, after all ten children have been found.
      return new ListSayTopHolderBinding((FrameLayout) rootView, description, host, image,
          optionsButton, postClicks, postDot, postRecommends, shareButton, smallImage, title);
    }
    // e.g. lv.zentabex.app:id/title when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only through a break. getResourceName throws Resources.NotFoundException if id is
    // not a resource these Resources know.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
