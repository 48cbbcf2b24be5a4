/*
 * Binds gift_opener_fragment, a FrameLayout root with a FrameLayout, a GiftView, an ImageView and
 * a TextView as public fields. inflate builds the tree detached, optionally attaches it, and calls
 * bind. bind resolves the four ids in order and throws NullPointerException naming the first one
 * that is missing.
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
import lv.zentabex.app.sections.gifts.views.GiftView;

public final class GiftOpenerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout giftContent;

  /**
   * GiftView is an app class; the element at giftView must be that type or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final GiftView giftView;

  @NonNull
  public final ImageView senderImage;

  @NonNull
  public final TextView senderTitle;

  /**
   * The root and giftContent are both FrameLayouts, so swapping them would still compile; the only
   * caller is bind, which passes the root first.
   */
  private GiftOpenerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout giftContent, @NonNull GiftView giftView, @NonNull ImageView senderImage,
      @NonNull TextView senderTitle) {
    this.rootView = rootView;
    this.giftContent = giftContent;
    this.giftView = giftView;
    this.senderImage = senderImage;
    this.senderTitle = senderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftOpenerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftOpenerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind runs on the tree before it is optionally added to the parent.
    View root = inflater.inflate(R.layout.gift_opener_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftOpenerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.gift_content;
      FrameLayout giftContent = ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.giftView;
      GiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      // senderImage and sender_title are also looked up in gift_fragment; each binding searches
      // only under its own root, so the shared ids do not clash.
      id = R.id.senderImage;
      ImageView senderImage = ViewBindings.findChildViewById(rootView, id);
      if (senderImage == null) {
        break missingId;
      }

      id = R.id.sender_title;
      TextView senderTitle = ViewBindings.findChildViewById(rootView, id);
      if (senderTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a FrameLayout.
      return new GiftOpenerFragmentBinding((FrameLayout) rootView, giftContent, giftView,
          senderImage, senderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
