/*
 * Binds the today_card_quote_image_bg layout: a CardView root plus eight required children,
 * including two ImageViews that the plain quote card does not have. Callers either inflate the
 * layout through an inflate overload or pass an already inflated root to bind. Both paths end in
 * bind, which resolves every child by ID and either returns a fully populated, immutable binding
 * or throws, naming the first ID it could not find.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.BaselineGridTextView;

public final class TodayCardQuoteImageBgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final ImageView ivFullBackground;

  @NonNull
  public final ImageView ivQuoteBackground;

  @NonNull
  public final BaselineGridTextView quote;

  @NonNull
  public final RelativeLayout quoteActions;

  @NonNull
  public final RelativeLayout quoteLayout;

  @NonNull
  public final TextView title;

  private TodayCardQuoteImageBgBinding(@NonNull CardView rootView, @NonNull TextView author,
      @NonNull LinearLayout cardContent, @NonNull ImageView ivFullBackground,
      @NonNull ImageView ivQuoteBackground, @NonNull BaselineGridTextView quote,
      @NonNull RelativeLayout quoteActions, @NonNull RelativeLayout quoteLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.cardContent = cardContent;
    this.ivFullBackground = ivFullBackground;
    this.ivQuoteBackground = ivQuoteBackground;
    this.quote = quote;
    this.quoteActions = quoteActions;
    this.quoteLayout = quoteLayout;
    this.title = title;
  }

  /**
   * Narrows the return type from View to CardView, matching the cast performed in bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardQuoteImageBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so layout_
    // attributes on the card's root are not applied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardQuoteImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here by addView rather than by the inflater. A true attachToParent
    // therefore requires a non-null parent, since parent.addView is called directly.
    View root = inflater.inflate(R.layout.today_card_quote_image_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardQuoteImageBgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Worked case: if author, card_content and iv_full_background resolve but iv_quote_background
    // does not, the break leaves id equal to R.id.iv_quote_background and the remaining four
    // lookups never run.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.card_content;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.iv_full_background;
      ImageView ivFullBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivFullBackground == null) {
        break missingId;
      }

      id = R.id.iv_quote_background;
      ImageView ivQuoteBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteBackground == null) {
        break missingId;
      }

      id = R.id.quote;
      BaselineGridTextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      id = R.id.quote_actions;
      RelativeLayout quoteActions = ViewBindings.findChildViewById(rootView, id);
      if (quoteActions == null) {
        break missingId;
      }

      id = R.id.quote_layout;
      RelativeLayout quoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CardView; any other root type raises a
      // ClassCastException here instead of a missing-view error.
      return new TodayCardQuoteImageBgBinding((CardView) rootView, author, cardContent,
          ivFullBackground, ivQuoteBackground, quote, quoteActions, quoteLayout, title);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the case above produces a message ending in id/iv_quote_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
