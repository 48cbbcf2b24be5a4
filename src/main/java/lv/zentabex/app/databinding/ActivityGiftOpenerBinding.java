/*
 * View binding for the activity_gift_opener layout. inflate creates the layout and passes its root
 * to bind, which looks up eight required child views by ID and stores them, together with the
 * root, in final fields. If any view is missing, bind throws NullPointerException naming that
 * view's resource. bind casts the root to LinearLayout, so the layout's root must be one.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lv.zentabex.app.R;

/**
 * Holds the views of activity_gift_opener, looked up once by bind.
 */
public final class ActivityGiftOpenerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout giftContent;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout pagerFooter;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityGiftOpenerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout giftContent, @NonNull TextView infoText, @NonNull Button nextButton,
      @NonNull LinearLayout pagerFooter, @NonNull Button previousButton,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.giftContent = giftContent;
    this.infoText = infoText;
    this.nextButton = nextButton;
    this.pagerFooter = pagerFooter;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftOpenerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftOpenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added afterwards. Passing true would make
    // inflate return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_gift_opener, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftOpenerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the missing
    // view's ID, so one throw below serves all eight lookups.
    missingId: {
      id = R.id.giftContent;
      FrameLayout giftContent = ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager_footer;
      LinearLayout pagerFooter = ViewBindings.findChildViewById(rootView, id);
      if (pagerFooter == null) {
        break missingId;
      }

      id = R.id.previous_button;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGiftOpenerBinding((LinearLayout) rootView, giftContent, infoText,
          nextButton, pagerFooter, previousButton, progressBar, toolbar, viewPager);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
