/*
 * Holds the views of a card drawn over a background picture and binds its body text. setText shows
 * the given string, sets the line limit from the open flag and sends read-more taps to the
 * inherited openPost(false).
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.views.TodayCardImageView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public class BackgroundPicCardHolder extends CardHolder {

  public TextView cardTitle;
  public AppCompatTextView title;
  public TodayCardImageView image;
  public ImageView cardTitleLogo;
  public ReadMoreTextView text;
  public View backgroundOverlay;

  public BackgroundPicCardHolder(View itemView) {
    super(itemView);

    backgroundOverlay = itemView.findViewById(R.id.background_overlay);
    image = itemView.findViewById(R.id.image);
    cardTitle = itemView.findViewById(R.id.card_title);
    cardTitleLogo = itemView.findViewById(R.id.card_title_logo);
    title = itemView.findViewById(R.id.title);
    text = itemView.findViewById(R.id.text);
  }

  private void onReadMoreClick(View view) {
    openPost(false);
  }

  public void setText(String html, boolean open) {
    text.setText(html);
    text.setVisibility(View.VISIBLE);
    // An open card shows every line; otherwise the text is cut to 4 lines.
    if (open) {
      text.setMaxLines(Integer.MAX_VALUE);
    } else {
      text.setMaxLines(4);
    }
    // Set again on each call; the listener ignores the open flag and always opens the post without
    // asking for the keyboard.
    text.setOnReadMoreClickListener(this::onReadMoreClick);
  }
}
