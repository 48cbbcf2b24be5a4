/*
 * Looks up the activities card's views once, in the constructor, and exposes them as public fields
 * so binding code elsewhere can fill them without repeating findViewById. Any id missing from the
 * inflated layout leaves its field null, and code that uses that field would then throw.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public class ActivitiesCardHolder extends CardHolder {
  public TextView more, cardTitle, title;
  public AdvancedTextView text;
  public ImageView image, cardTitleLogo, image1, image2, image3, image4, userImage;
  public LinearLayout images;

  public ActivitiesCardHolder(View itemView) {
    super(itemView);
    image = itemView.findViewById(R.id.image);
    userImage = itemView.findViewById(R.id.user_image);
    cardTitle = itemView.findViewById(R.id.card_title);
    cardTitleLogo = itemView.findViewById(R.id.card_title_logo);
    title = itemView.findViewById(R.id.title);
    text = itemView.findViewById(R.id.text);
    image1 = itemView.findViewById(R.id.image1);
    image2 = itemView.findViewById(R.id.image2);
    image3 = itemView.findViewById(R.id.image3);
    image4 = itemView.findViewById(R.id.image4);
    more = itemView.findViewById(R.id.more);
    images = itemView.findViewById(R.id.images);
  }
}
