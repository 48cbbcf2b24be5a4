/*
 * Binds gift_sender_activity, whose FrameLayout root is returned by getRoot and also stored in the
 * public rootView field, together with two FrameLayouts, a LottieAnimationView and a Toolbar.
 * inflate creates the tree detached, optionally attaches it, and calls bind. bind looks up four
 * children by id and takes the root itself for rootView without a lookup. It returns a full
 * instance or throws NullPointerException naming the first missing id.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lv.zentabex.app.R;

public final class GiftSenderActivityBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as the public rootView field; it is named root because rootView is
   * already taken by that field.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout confettiRootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Not looked up by id, so it can never be the reported missing view; it is always the view
   * passed to bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind passes the same FrameLayout for both root and rootView.
   */
  private GiftSenderActivityBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout confettiRootView, @NonNull FrameLayout fragmentContent,
      @NonNull LottieAnimationView lottieView, @NonNull FrameLayout rootView,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.confettiRootView = confettiRootView;
    this.fragmentContent = fragmentContent;
    this.lottieView = lottieView;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftSenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes get no params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_sender_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftSenderActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.confettiRootView;
      FrameLayout confettiRootView = ViewBindings.findChildViewById(rootView, id);
      if (confettiRootView == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // lottie_view is also used in gift_fragment; lookups are scoped to this root, so the shared
      // id does not clash.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the toolbar is missing.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast first argument and rootView2 are the same object, which is why getRoot and the
      // rootView field agree.
      return new GiftSenderActivityBinding((FrameLayout) rootView, confettiRootView, fragmentContent,
          lottieView, rootView2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
