/*
 * Binds gift_fragment, a FrameLayout root, to twenty child views of mixed types. These include
 * library views such as LottieAnimationView and TextureVideoView and app views such as
 * RoundImageView, FullScreenProgressBar and AdvancedTextView. The two inflate overloads create the
 * tree detached, add it to the parent only when asked, and pass it to bind. bind resolves the
 * twenty ids one after another in field order and stops at the first absent one, throwing
 * NullPointerException with that id's resource name. When all resolve, it returns an instance in
 * which every field is non-null.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sprylab.android.widget.TextureVideoView;

import lv.zentabex.app.R;
import lv.zentabex.app.views.FullScreenProgressBar;
import lv.zentabex.app.views.image.RoundImageView;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public final class GiftFragmentBinding implements ViewBinding {
  /**
   * The same object that was handed to bind; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answerButton;

  @NonNull
  public final RoundImageView attachImageView;

  @NonNull
  public final ImageView attachPlayView;

  @NonNull
  public final FrameLayout backgroundConfettiView;

  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LinearLayout giftButtons;

  /**
   * A Space draws nothing and only takes up room in the layout, so this field is useful mainly for
   * reading or changing its layout params.
   */
  @NonNull
  public final Space giftContentOffset;

  @NonNull
  public final FrameLayout giftContentView;

  @NonNull
  public final LinearLayout giftDescription;

  @NonNull
  public final ImageView giftImageView;

  /**
   * giftText and giftTitle share the AdvancedTextView type, so the layout must declare that class,
   * or a subclass, at both ids.
   */
  @NonNull
  public final AdvancedTextView giftText;

  @NonNull
  public final AdvancedTextView giftTitle;

  /**
   * TextureVideoView comes from an external library; the element at giftVideoView must be that
   * class for the lookup's cast to succeed.
   */
  @NonNull
  public final TextureVideoView giftVideoView;

  @NonNull
  public final FullScreenProgressBar loadingIndicator;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView senderImage;

  @NonNull
  public final TextView senderTitle;

  @NonNull
  public final TextView thanksButton;

  /**
   * Typed only as View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View whiteBackground;

  /**
   * Several parameters share a type (two ConstraintLayouts, two LinearLayouts, two
   * AdvancedTextViews, two FrameLayouts besides the root), so a swapped argument would still
   * compile. The order here must match the call in bind exactly.
   */
  private GiftFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView answerButton,
      @NonNull RoundImageView attachImageView, @NonNull ImageView attachPlayView,
      @NonNull FrameLayout backgroundConfettiView, @NonNull ConstraintLayout cardBackground,
      @NonNull ConstraintLayout contentView, @NonNull LinearLayout giftButtons,
      @NonNull Space giftContentOffset, @NonNull FrameLayout giftContentView,
      @NonNull LinearLayout giftDescription, @NonNull ImageView giftImageView,
      @NonNull AdvancedTextView giftText, @NonNull AdvancedTextView giftTitle,
      @NonNull TextureVideoView giftVideoView, @NonNull FullScreenProgressBar loadingIndicator,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView senderImage,
      @NonNull TextView senderTitle, @NonNull TextView thanksButton,
      @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.attachImageView = attachImageView;
    this.attachPlayView = attachPlayView;
    this.backgroundConfettiView = backgroundConfettiView;
    this.cardBackground = cardBackground;
    this.contentView = contentView;
    this.giftButtons = giftButtons;
    this.giftContentOffset = giftContentOffset;
    this.giftContentView = giftContentView;
    this.giftDescription = giftDescription;
    this.giftImageView = giftImageView;
    this.giftText = giftText;
    this.giftTitle = giftTitle;
    this.giftVideoView = giftVideoView;
    this.loadingIndicator = loadingIndicator;
    this.lottieView = lottieView;
    this.senderImage = senderImage;
    this.senderTitle = senderTitle;
    this.thanksButton = thanksButton;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type rather than View, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; attaching is left to
    // the next step, so the tree never gets added twice.
    View root = inflater.inflate(R.layout.gift_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // The first missing id in this order is the one reported; for example, if gift_title and
    // thanksButton are both absent, the message names gift_title and thanksButton is never
    // checked.
    missingId: {
      id = R.id.answerButton;
      TextView answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.attachImageView;
      // The generic lookup casts on assignment, so an element of the wrong class at this id throws
      // ClassCastException instead of the missing-view error.
      RoundImageView attachImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachImageView == null) {
        break missingId;
      }

      id = R.id.attachPlayView;
      ImageView attachPlayView = ViewBindings.findChildViewById(rootView, id);
      if (attachPlayView == null) {
        break missingId;
      }

      id = R.id.background_confetti_view;
      FrameLayout backgroundConfettiView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundConfettiView == null) {
        break missingId;
      }

      id = R.id.card_background;
      // cardBackground and contentView are both ConstraintLayouts told apart only by their ids, so
      // exchanging the two R.id constants would compile and bind the wrong views.
      ConstraintLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.giftButtons;
      LinearLayout giftButtons = ViewBindings.findChildViewById(rootView, id);
      if (giftButtons == null) {
        break missingId;
      }

      id = R.id.giftContentOffset;
      Space giftContentOffset = ViewBindings.findChildViewById(rootView, id);
      if (giftContentOffset == null) {
        break missingId;
      }

      id = R.id.giftContentView;
      FrameLayout giftContentView = ViewBindings.findChildViewById(rootView, id);
      if (giftContentView == null) {
        break missingId;
      }

      id = R.id.gift_description;
      LinearLayout giftDescription = ViewBindings.findChildViewById(rootView, id);
      if (giftDescription == null) {
        break missingId;
      }

      id = R.id.giftImageView;
      ImageView giftImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftImageView == null) {
        break missingId;
      }

      id = R.id.gift_text;
      AdvancedTextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.gift_title;
      AdvancedTextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.giftVideoView;
      TextureVideoView giftVideoView = ViewBindings.findChildViewById(rootView, id);
      if (giftVideoView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      // FullScreenProgressBar is an app class; the layout must declare it, or a subclass, at
      // loading_indicator.
      FullScreenProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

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

      id = R.id.thanksButton;
      TextView thanksButton = ViewBindings.findChildViewById(rootView, id);
      if (thanksButton == null) {
        break missingId;
      }

      id = R.id.white_background;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast requires the layout's top element
      // to be a FrameLayout.
      return new GiftFragmentBinding((FrameLayout) rootView, answerButton, attachImageView,
          attachPlayView, backgroundConfettiView, cardBackground, contentView, giftButtons,
          giftContentOffset, giftContentView, giftDescription, giftImageView, giftText, giftTitle,
          giftVideoView, loadingIndicator, lottieView, senderImage, senderTitle, thanksButton,
          whiteBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
