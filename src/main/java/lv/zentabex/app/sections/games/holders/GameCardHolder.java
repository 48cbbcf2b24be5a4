/*
 * Game card holder that reuses the business card views but sizes them its own way: the image
 * becomes a square of the given size, the card and the row wrap their content, and the row fills
 * its parent's width.
 */
package lv.zentabex.app.sections.games.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.pages.holders.BusinessHolder;

public class GameCardHolder extends BusinessHolder {
    public RelativeLayout cardContent;

    public GameCardHolder(View itemView) {
        super(itemView);
        cardContent = itemView.findViewById(R.id.card_content);
    }

    @Override
    public void setCellHeight(int height) {
        image.getLayoutParams().width = height;
        image.getLayoutParams().height = height;
        cardContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
