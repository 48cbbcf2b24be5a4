/*
 * Looks up the birthday card's views once in the constructor and exposes them as public fields for
 * binding code: a title with its logo, a more link, three image views and three year labels.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lv.zentabex.app.R;

public class BirthdayCardHolder extends CardHolder {

  public TextView cardTitle, more, year1, year2, year3;
  public ImageView cardTitleLogo, image1, image2, image3;

  public BirthdayCardHolder(View itemView) {
    super(itemView);

    image1 = itemView.findViewById(R.id.image1);
    image2 = itemView.findViewById(R.id.image2);
    image3 = itemView.findViewById(R.id.image3);
    cardTitle = itemView.findViewById(R.id.card_title);
    cardTitleLogo = itemView.findViewById(R.id.card_title_logo);
    more = itemView.findViewById(R.id.more);
    year1 = itemView.findViewById(R.id.year1);
    year2 = itemView.findViewById(R.id.year2);
    year3 = itemView.findViewById(R.id.year3);
  }
}
