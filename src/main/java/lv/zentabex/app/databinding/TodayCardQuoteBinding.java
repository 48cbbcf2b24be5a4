/*
 * Gives typed, non-null access to the CardView root of the today_card_quote layout and six views
 * inside it. Both inflate overloads inflate that layout and pass the result to bind. Bind looks up
 * each child by ID in a fixed order and either builds the binding through the private constructor
 * or throws, naming the first ID it could not find. Every field is final, so a binding never
 * changes after bind returns.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class TodayCardQuoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final BaselineGridTextView quote;

  @NonNull
  public final RelativeLayout quoteActions;

  @NonNull
  public final RelativeLayout quoteLayout;

  @NonNull
  public final TextView title;

  private TodayCardQuoteBinding(@NonNull CardView rootView, @NonNull TextView author,
      @NonNull LinearLayout cardContent, @NonNull BaselineGridTextView quote,
      @NonNull RelativeLayout quoteActions, @NonNull RelativeLayout quoteLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.cardContent = cardContent;
    this.quote = quote;
    this.quoteActions = quoteActions;
    this.quoteLayout = quoteLayout;
    this.title = title;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the card. Attaching is
    // done by addView below, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.today_card_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break skips the constructor call and lands on the throw, with id still holding the lookup
    // that failed. Because lookups run in the order listed, a layout lacking both quote and title
    // reports quote.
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

      // The cast requires rootView to be a CardView, which is the layout's root. Any other root
      // fails with a ClassCastException, and only after all six lookups have passed.
      return new TodayCardQuoteBinding((CardView) rootView, author, cardContent, quote,
          quoteActions, quoteLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
