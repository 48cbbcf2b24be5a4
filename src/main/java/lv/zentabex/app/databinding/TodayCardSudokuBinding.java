/*
 * Binds the today_card_sudoku layout, a CardView root with five required children: a content
 * LinearLayout, a full background image, an actions RelativeLayout, a BaselineGridTextView and a
 * title. Inflate routes to bind, which looks up the children by ID in the listed order. Bind
 * constructs the binding once all five are found and otherwise throws with the name of the first
 * missing ID.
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

public final class TodayCardSudokuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final ImageView ivFullBackground;

  @NonNull
  public final RelativeLayout quoteActions;

  @NonNull
  public final BaselineGridTextView text;

  @NonNull
  public final TextView title;

  private TodayCardSudokuBinding(@NonNull CardView rootView, @NonNull LinearLayout cardContent,
      @NonNull ImageView ivFullBackground, @NonNull RelativeLayout quoteActions,
      @NonNull BaselineGridTextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.ivFullBackground = ivFullBackground;
    this.quoteActions = quoteActions;
    this.text = text;
    this.title = title;
  }

  /**
   * Narrows the return type to CardView, so callers can use card APIs on the root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardSudokuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardSudokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching, then adds explicitly.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.today_card_sudoku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardSudokuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Worked case: if card_content, iv_full_background and quote_actions resolve but text does
    // not, the break leaves id equal to R.id.text and the title lookup is skipped, so the message
    // names text.
    missingId: {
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

      id = R.id.quote_actions;
      RelativeLayout quoteActions = ViewBindings.findChildViewById(rootView, id);
      if (quoteActions == null) {
        break missingId;
      }

      id = R.id.text;
      BaselineGridTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a CardView; any other root type fails with a
      // ClassCastException even when all five children exist.
      return new TodayCardSudokuBinding((CardView) rootView, cardContent, ivFullBackground,
          quoteActions, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
