/*
 * Holds typed references to the child views of the inflated rich_formatting_style_list layout, so
 * callers use fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind can also be called on its own for a view inflated elsewhere.
 * It looks up every required id in a fixed order and calls the private constructor only after all
 * of them are found. A binding is therefore either complete, with every field non-null, or never
 * created, because the first missing id ends bind with an exception.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * Seven formatting entries (bold, h1, h2, italic, ol, quote, ul) each contribute an image, a
 * layout and a text view, with a back button beside them; all fields are final and set once in the
 * constructor.
 */
public final class RichFormattingStyleListBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView boldImage;

  @NonNull
  public final LinearLayout boldLayout;

  @NonNull
  public final TextView boldText;

  @NonNull
  public final ImageView h1Image;

  @NonNull
  public final LinearLayout h1Layout;

  @NonNull
  public final TextView h1Text;

  @NonNull
  public final ImageView h2Image;

  @NonNull
  public final LinearLayout h2Layout;

  @NonNull
  public final TextView h2Text;

  @NonNull
  public final ImageView italicImage;

  @NonNull
  public final LinearLayout italicLayout;

  @NonNull
  public final TextView italicText;

  @NonNull
  public final ImageView olImage;

  @NonNull
  public final LinearLayout olLayout;

  @NonNull
  public final TextView olText;

  @NonNull
  public final ImageView quoteImage;

  @NonNull
  public final LinearLayout quoteLayout;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final ImageView ulImage;

  @NonNull
  public final LinearLayout ulLayout;

  @NonNull
  public final TextView ulText;

  /**
   * Only bind calls this, after every lookup has succeeded, so the NonNull annotations hold for
   * each field.
   */
  private RichFormattingStyleListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView boldImage,
      @NonNull LinearLayout boldLayout, @NonNull TextView boldText, @NonNull ImageView h1Image,
      @NonNull LinearLayout h1Layout, @NonNull TextView h1Text, @NonNull ImageView h2Image,
      @NonNull LinearLayout h2Layout, @NonNull TextView h2Text, @NonNull ImageView italicImage,
      @NonNull LinearLayout italicLayout, @NonNull TextView italicText, @NonNull ImageView olImage,
      @NonNull LinearLayout olLayout, @NonNull TextView olText, @NonNull ImageView quoteImage,
      @NonNull LinearLayout quoteLayout, @NonNull TextView quoteText, @NonNull ImageView ulImage,
      @NonNull LinearLayout ulLayout, @NonNull TextView ulText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.boldImage = boldImage;
    this.boldLayout = boldLayout;
    this.boldText = boldText;
    this.h1Image = h1Image;
    this.h1Layout = h1Layout;
    this.h1Text = h1Text;
    this.h2Image = h2Image;
    this.h2Layout = h2Layout;
    this.h2Text = h2Text;
    this.italicImage = italicImage;
    this.italicLayout = italicLayout;
    this.italicText = italicText;
    this.olImage = olImage;
    this.olLayout = olLayout;
    this.olText = olText;
    this.quoteImage = quoteImage;
    this.quoteLayout = quoteLayout;
    this.quoteText = quoteText;
    this.ulImage = ulImage;
    this.ulLayout = ulLayout;
    this.ulText = ulText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichFormattingStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static RichFormattingStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to the container. The false
    // flag keeps the inflater from attaching the view, so the returned view is the layout root
    // itself, which is what bind expects. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.rich_formatting_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when all twenty-two required children are found, checked in the order
   * listed.
   */
  @NonNull
  public static RichFormattingStyleListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Any failed lookup breaks out of it while id still
    // holds the id that failed, and the code after the block turns that id into an error.
    // Returning from inside the block is the only way to skip the throw.
    missingId: {
      // Assigning id before each lookup is what makes the error name the right view. For example,
      // if back_button and bold_image are found but bold_layout is not, id equals R.id.bold_layout
      // at the break, and the later ids are never checked.
      id = R.id.back_button;
      // Returns null when nothing below rootView has the id. The result type is inferred from the
      // variable, so a view of another class at this id throws ClassCastException instead of
      // breaking out.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bold_image;
      ImageView boldImage = ViewBindings.findChildViewById(rootView, id);
      if (boldImage == null) {
        break missingId;
      }

      id = R.id.bold_layout;
      LinearLayout boldLayout = ViewBindings.findChildViewById(rootView, id);
      if (boldLayout == null) {
        break missingId;
      }

      id = R.id.bold_text;
      TextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.h1_image;
      ImageView h1Image = ViewBindings.findChildViewById(rootView, id);
      if (h1Image == null) {
        break missingId;
      }

      id = R.id.h1_layout;
      LinearLayout h1Layout = ViewBindings.findChildViewById(rootView, id);
      if (h1Layout == null) {
        break missingId;
      }

      id = R.id.h1_text;
      TextView h1Text = ViewBindings.findChildViewById(rootView, id);
      if (h1Text == null) {
        break missingId;
      }

      id = R.id.h2_image;
      ImageView h2Image = ViewBindings.findChildViewById(rootView, id);
      if (h2Image == null) {
        break missingId;
      }

      id = R.id.h2_layout;
      LinearLayout h2Layout = ViewBindings.findChildViewById(rootView, id);
      if (h2Layout == null) {
        break missingId;
      }

      id = R.id.h2_text;
      TextView h2Text = ViewBindings.findChildViewById(rootView, id);
      if (h2Text == null) {
        break missingId;
      }

      id = R.id.italic_image;
      ImageView italicImage = ViewBindings.findChildViewById(rootView, id);
      if (italicImage == null) {
        break missingId;
      }

      id = R.id.italic_layout;
      LinearLayout italicLayout = ViewBindings.findChildViewById(rootView, id);
      if (italicLayout == null) {
        break missingId;
      }

      id = R.id.italic_text;
      TextView italicText = ViewBindings.findChildViewById(rootView, id);
      if (italicText == null) {
        break missingId;
      }

      id = R.id.ol_image;
      ImageView olImage = ViewBindings.findChildViewById(rootView, id);
      if (olImage == null) {
        break missingId;
      }

      id = R.id.ol_layout;
      LinearLayout olLayout = ViewBindings.findChildViewById(rootView, id);
      if (olLayout == null) {
        break missingId;
      }

      id = R.id.ol_text;
      TextView olText = ViewBindings.findChildViewById(rootView, id);
      if (olText == null) {
        break missingId;
      }

      id = R.id.quote_image;
      ImageView quoteImage = ViewBindings.findChildViewById(rootView, id);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quote_layout;
      LinearLayout quoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteLayout == null) {
        break missingId;
      }

      id = R.id.quote_text;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.ul_image;
      ImageView ulImage = ViewBindings.findChildViewById(rootView, id);
      if (ulImage == null) {
        break missingId;
      }

      id = R.id.ul_layout;
      LinearLayout ulLayout = ViewBindings.findChildViewById(rootView, id);
      if (ulLayout == null) {
        break missingId;
      }

      id = R.id.ul_text;
      TextView ulText = ViewBindings.findChildViewById(rootView, id);
      if (ulText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new RichFormattingStyleListBinding((LinearLayout) rootView, backButton, boldImage,
          boldLayout, boldText, h1Image, h1Layout, h1Text, h2Image, h2Layout, h2Text, italicImage,
          italicLayout, italicText, olImage, olLayout, olText, quoteImage, quoteLayout, quoteText,
          ulImage, ulLayout, ulText);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message names a view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
