/*
 * Binds the views of the gift_sender_designer_fragment layout, whose root is a CardView, to typed
 * public fields so callers need no lookups of their own. Callers either hand an inflater to
 * inflate, which builds the view tree and forwards its root to bind, or call bind directly on a
 * tree they already hold. Bind finds all 40 required descendants by id and only then calls the
 * private constructor, so every field of a returned instance is non-null. If any view is missing,
 * bind throws before building anything. The class only holds references: it sets no listeners,
 * adapters or state on the views.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import lv.zentabex.app.R;
import lv.zentabex.app.views.image.SquareImageView;

/**
 * Only bind can create instances, since the constructor is private, and bind returns one only
 * after every lookup has succeeded.
 */
public final class GiftSenderDesignerFragmentBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as its CardView type and handed out by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The twenty SquareImageView children with ids color0 to color19; each one is required and is
   * held separately, not in an array.
   */
  @NonNull
  public final SquareImageView color0;

  @NonNull
  public final SquareImageView color1;

  @NonNull
  public final SquareImageView color10;

  @NonNull
  public final SquareImageView color11;

  @NonNull
  public final SquareImageView color12;

  @NonNull
  public final SquareImageView color13;

  @NonNull
  public final SquareImageView color14;

  @NonNull
  public final SquareImageView color15;

  @NonNull
  public final SquareImageView color16;

  @NonNull
  public final SquareImageView color17;

  @NonNull
  public final SquareImageView color18;

  @NonNull
  public final SquareImageView color19;

  @NonNull
  public final SquareImageView color2;

  @NonNull
  public final SquareImageView color3;

  @NonNull
  public final SquareImageView color4;

  @NonNull
  public final SquareImageView color5;

  @NonNull
  public final SquareImageView color6;

  @NonNull
  public final SquareImageView color7;

  @NonNull
  public final SquareImageView color8;

  @NonNull
  public final SquareImageView color9;

  /**
   * The pager and pageIndicator are held exactly as found; this class gives the pager no adapter
   * and does not link the TabLayout to it, so callers must do both.
   */
  @NonNull
  public final ViewPager2 designViewPager;

  @NonNull
  public final ImageView giftBox;

  @NonNull
  public final TextView giftReceiversPackagingLabel;

  @NonNull
  public final ImageView giftRibbon;

  @NonNull
  public final TabLayout pageIndicator;

  /**
   * privateRadio and publicRadio are separate fields; nothing in this class keeps them mutually
   * exclusive.
   */
  @NonNull
  public final RadioButton privateRadio;

  @NonNull
  public final TextView privateTitle;

  @NonNull
  public final RelativeLayout privateView;

  @NonNull
  public final RadioButton publicRadio;

  @NonNull
  public final TextView publicTitle;

  @NonNull
  public final RelativeLayout publicView;

  @NonNull
  public final TextView receiversText;

  @NonNull
  public final ConstraintLayout ribbonPickerView;

  @NonNull
  public final ImageView ribbonSelected;

  /**
   * The six Space views are looked up and required like every other child, so deleting one of them
   * from the layout makes bind throw even if no code reads its field.
   */
  @NonNull
  public final Space space13;

  @NonNull
  public final Space space15;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final Space space7;

  /**
   * Plain field assignment with no checks; null-safety rests on bind, which passes only views it
   * has already tested against null.
   */
  private GiftSenderDesignerFragmentBinding(@NonNull CardView rootView, @NonNull SquareImageView color0,
      @NonNull SquareImageView color1, @NonNull SquareImageView color10,
      @NonNull SquareImageView color11, @NonNull SquareImageView color12,
      @NonNull SquareImageView color13, @NonNull SquareImageView color14,
      @NonNull SquareImageView color15, @NonNull SquareImageView color16,
      @NonNull SquareImageView color17, @NonNull SquareImageView color18,
      @NonNull SquareImageView color19, @NonNull SquareImageView color2,
      @NonNull SquareImageView color3, @NonNull SquareImageView color4,
      @NonNull SquareImageView color5, @NonNull SquareImageView color6,
      @NonNull SquareImageView color7, @NonNull SquareImageView color8,
      @NonNull SquareImageView color9, @NonNull ViewPager2 designViewPager,
      @NonNull ImageView giftBox, @NonNull TextView giftReceiversPackagingLabel,
      @NonNull ImageView giftRibbon, @NonNull TabLayout pageIndicator,
      @NonNull RadioButton privateRadio, @NonNull TextView privateTitle,
      @NonNull RelativeLayout privateView, @NonNull RadioButton publicRadio,
      @NonNull TextView publicTitle, @NonNull RelativeLayout publicView,
      @NonNull TextView receiversText, @NonNull ConstraintLayout ribbonPickerView,
      @NonNull ImageView ribbonSelected, @NonNull Space space13, @NonNull Space space15,
      @NonNull Space space4, @NonNull Space space5, @NonNull Space space6, @NonNull Space space7) {
    this.rootView = rootView;
    this.color0 = color0;
    this.color1 = color1;
    this.color10 = color10;
    this.color11 = color11;
    this.color12 = color12;
    this.color13 = color13;
    this.color14 = color14;
    this.color15 = color15;
    this.color16 = color16;
    this.color17 = color17;
    this.color18 = color18;
    this.color19 = color19;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.designViewPager = designViewPager;
    this.giftBox = giftBox;
    this.giftReceiversPackagingLabel = giftReceiversPackagingLabel;
    this.giftRibbon = giftRibbon;
    this.pageIndicator = pageIndicator;
    this.privateRadio = privateRadio;
    this.privateTitle = privateTitle;
    this.privateView = privateView;
    this.publicRadio = publicRadio;
    this.publicTitle = publicTitle;
    this.publicView = publicView;
    this.receiversText = receiversText;
    this.ribbonPickerView = ribbonPickerView;
    this.ribbonSelected = ribbonSelected;
    this.space13 = space13;
    this.space15 = space15;
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
    this.space7 = space7;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, which is the type bind casts the root
   * to.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from; use the three-argument form when the view will go into a container.
   */
  @NonNull
  public static GiftSenderDesignerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSenderDesignerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching matters, because LayoutInflater.inflate returns the parent
    // rather than the new root when attachToRoot is true, and bind needs the new root; the parent
    // is still passed so the root's LayoutParams come from it.
    View root = inflater.inflate(R.layout.gift_sender_designer_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of this layout, or the cast at the return throws
   * ClassCastException. Lookups run in the order the ids are spelled (color0, color1, color10 to
   * color19, then color2 to color9, and then the rest), so only the first missing id in that order
   * is reported. For example, if color2 and color15 are both absent, the message names color15.
   */
  @NonNull
  public static GiftSenderDesignerFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out and is reported by id.
    int id;
    // Every found view is a local that exists only inside this block, so the return inside it is
    // reached only when all 40 lookups are non-null; any break skips straight to the error path
    // below.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.color0;
      SquareImageView color0 = ViewBindings.findChildViewById(rootView, id);
      if (color0 == null) {
        break missingId;
      }

      id = R.id.color1;
      SquareImageView color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color10;
      SquareImageView color10 = ViewBindings.findChildViewById(rootView, id);
      if (color10 == null) {
        break missingId;
      }

      id = R.id.color11;
      SquareImageView color11 = ViewBindings.findChildViewById(rootView, id);
      if (color11 == null) {
        break missingId;
      }

      id = R.id.color12;
      SquareImageView color12 = ViewBindings.findChildViewById(rootView, id);
      if (color12 == null) {
        break missingId;
      }

      id = R.id.color13;
      SquareImageView color13 = ViewBindings.findChildViewById(rootView, id);
      if (color13 == null) {
        break missingId;
      }

      id = R.id.color14;
      SquareImageView color14 = ViewBindings.findChildViewById(rootView, id);
      if (color14 == null) {
        break missingId;
      }

      id = R.id.color15;
      SquareImageView color15 = ViewBindings.findChildViewById(rootView, id);
      if (color15 == null) {
        break missingId;
      }

      id = R.id.color16;
      SquareImageView color16 = ViewBindings.findChildViewById(rootView, id);
      if (color16 == null) {
        break missingId;
      }

      id = R.id.color17;
      SquareImageView color17 = ViewBindings.findChildViewById(rootView, id);
      if (color17 == null) {
        break missingId;
      }

      id = R.id.color18;
      SquareImageView color18 = ViewBindings.findChildViewById(rootView, id);
      if (color18 == null) {
        break missingId;
      }

      id = R.id.color19;
      SquareImageView color19 = ViewBindings.findChildViewById(rootView, id);
      if (color19 == null) {
        break missingId;
      }

      id = R.id.color2;
      SquareImageView color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      SquareImageView color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      SquareImageView color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      SquareImageView color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      SquareImageView color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      SquareImageView color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.color8;
      SquareImageView color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      id = R.id.color9;
      SquareImageView color9 = ViewBindings.findChildViewById(rootView, id);
      if (color9 == null) {
        break missingId;
      }

      id = R.id.designViewPager;
      ViewPager2 designViewPager = ViewBindings.findChildViewById(rootView, id);
      if (designViewPager == null) {
        break missingId;
      }

      id = R.id.giftBox;
      ImageView giftBox = ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.gift_receivers_packaging_label;
      TextView giftReceiversPackagingLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiversPackagingLabel == null) {
        break missingId;
      }

      id = R.id.giftRibbon;
      ImageView giftRibbon = ViewBindings.findChildViewById(rootView, id);
      if (giftRibbon == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.privateRadio;
      RadioButton privateRadio = ViewBindings.findChildViewById(rootView, id);
      if (privateRadio == null) {
        break missingId;
      }

      id = R.id.privateTitle;
      TextView privateTitle = ViewBindings.findChildViewById(rootView, id);
      if (privateTitle == null) {
        break missingId;
      }

      id = R.id.privateView;
      RelativeLayout privateView = ViewBindings.findChildViewById(rootView, id);
      if (privateView == null) {
        break missingId;
      }

      id = R.id.publicRadio;
      RadioButton publicRadio = ViewBindings.findChildViewById(rootView, id);
      if (publicRadio == null) {
        break missingId;
      }

      id = R.id.publicTitle;
      TextView publicTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicTitle == null) {
        break missingId;
      }

      id = R.id.publicView;
      RelativeLayout publicView = ViewBindings.findChildViewById(rootView, id);
      if (publicView == null) {
        break missingId;
      }

      id = R.id.receiversText;
      TextView receiversText = ViewBindings.findChildViewById(rootView, id);
      if (receiversText == null) {
        break missingId;
      }

      id = R.id.ribbonPickerView;
      ConstraintLayout ribbonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonPickerView == null) {
        break missingId;
      }

      id = R.id.ribbonSelected;
      ImageView ribbonSelected = ViewBindings.findChildViewById(rootView, id);
      if (ribbonSelected == null) {
        break missingId;
      }

      id = R.id.space13;
      Space space13 = ViewBindings.findChildViewById(rootView, id);
      if (space13 == null) {
        break missingId;
      }

      id = R.id.space15;
      Space space15 = ViewBindings.findChildViewById(rootView, id);
      if (space15 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.space6;
      Space space6 = ViewBindings.findChildViewById(rootView, id);
      if (space6 == null) {
        break missingId;
      }

      id = R.id.space7;
      Space space7 = ViewBindings.findChildViewById(rootView, id);
      if (space7 == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast, which assumes the layout's top element is a
      // CardView.
      return new GiftSenderDesignerFragmentBinding((CardView) rootView, color0, color1, color10,
          color11, color12, color13, color14, color15, color16, color17, color18, color19, color2,
          color3, color4, color5, color6, color7, color8, color9, designViewPager, giftBox,
          giftReceiversPackagingLabel, giftRibbon, pageIndicator, privateRadio, privateTitle,
          privateView, publicRadio, publicTitle, publicView, receiversText, ribbonPickerView,
          ribbonSelected, space13, space15, space4, space5, space6, space7);
    }
    // getResourceName returns the full package:type/entry form, for example
    // lv.zentabex.app:id/color15 when color15 was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception, so a layout
    // that has lost an id fails at bind time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
