/*
 * Binds the rich_toolbar layout, a Toolbar root holding six ImageViews for text style and for
 * inserting analytics, an attachment, a horizontal rule, an image and a link, to typed fields. The
 * inflate methods inflate the layout and pass the root to bind. bind finds each ImageView in a
 * fixed order. It returns a binding only when all six exist, and otherwise throws naming the first
 * missing one.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

@SuppressWarnings("ALL")
public final class RichToolbarBinding implements ViewBinding {
  /**
   * bind casts the given root to the appcompat Toolbar, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView insertAnalytics;

  @NonNull
  public final ImageView insertAttachment;

  @NonNull
  public final ImageView insertHr;

  @NonNull
  public final ImageView insertImage;

  @NonNull
  public final ImageView insertLink;

  @NonNull
  public final ImageView textStyle;

  /**
   * Private; reached only from bind once all six ImageViews were found.
   */
  private RichToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView insertAnalytics,
      @NonNull ImageView insertAttachment, @NonNull ImageView insertHr,
      @NonNull ImageView insertImage, @NonNull ImageView insertLink, @NonNull ImageView textStyle) {
    this.rootView = rootView;
    this.insertAnalytics = insertAnalytics;
    this.insertAttachment = insertAttachment;
    this.insertHr = insertHr;
    this.insertImage = insertImage;
    this.insertLink = insertLink;
    this.textStyle = textStyle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static RichToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the toolbar's layout params then come only from its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand, and only when attachToParent is true; a null parent in
    // that case throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.rich_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichToolbarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The order here decides which id the error names: if insert_analytics and text_style are
      // both missing, insert_analytics is reported.
      id = R.id.insert_analytics;
      ImageView insertAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (insertAnalytics == null) {
        break missingId;
      }

      id = R.id.insert_attachment;
      ImageView insertAttachment = ViewBindings.findChildViewById(rootView, id);
      if (insertAttachment == null) {
        break missingId;
      }

      id = R.id.insert_hr;
      ImageView insertHr = ViewBindings.findChildViewById(rootView, id);
      if (insertHr == null) {
        break missingId;
      }

      id = R.id.insert_image;
      ImageView insertImage = ViewBindings.findChildViewById(rootView, id);
      if (insertImage == null) {
        break missingId;
      }

      id = R.id.insert_link;
      ImageView insertLink = ViewBindings.findChildViewById(rootView, id);
      if (insertLink == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only after the five insert views were all
      // found.
      id = R.id.text_style;
      ImageView textStyle = ViewBindings.findChildViewById(rootView, id);
      if (textStyle == null) {
        break missingId;
      }

      return new RichToolbarBinding((Toolbar) rootView, insertAnalytics, insertAttachment, insertHr,
          insertImage, insertLink, textStyle);
    }
    // id is the ImageView that was not found; getResourceName turns it into a full name, for
    // example one ending in id/insert_link, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
