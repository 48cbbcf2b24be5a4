/*
 * Binds a "your day" post to a card that is shown either collapsed in a list or opened in full.
 * setItem reads the item's open flag to pick the card styling, the line limits and which text view
 * to show. In the collapsed state, the read-more link hands off to openPost from CardHolder. In
 * the open state, HTML content is parsed from JSON and drawn by the rich text layout instead of
 * the plain text view.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.common.base.Strings;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import lv.zentabex.api.today.posts.struct.YourDay;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.views.RichTextLayout;
import lv.zentabex.app.sections.today.models.YourDayItem;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public class YourDayHolder extends CardHolder<YourDayItem> {
    public ImageView image;
    public TextView cardTitle;
    public ImageView cardTitleLogo;
    public AppCompatTextView title;
    public ReadMoreTextView text;
    public RichTextLayout richTextLayout;

    @Override
    public void setItem(YourDayItem item) {
        itemView.setTag(item.getBase());
        // Only collapsed cards stay clickable, because an open card is already the full post.
        itemView.setEnabled(!item.getBase().open);
        // An opened card is flattened to an edge-to-edge page by zeroing its elevation and corner
        // radius.
        if (item.getBase().open) {
            ((CardView) itemView).setCardElevation(0);
            ((CardView) itemView).setMaxCardElevation(0);
            ((CardView) itemView).setRadius(0);
        }

        YourDay yourDay = item.getYourDay();

        // Category title and logo rendering is delegated to the shared CardHolder helper, which
        // also receives the open flag.
        CardHolder.Companion.setTitle(yourDay.category, cardTitle, cardTitleLogo, item.getBase().open);

        if (Strings.isNullOrEmpty(yourDay.title)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(yourDay.title);
            title.setVisibility(View.VISIBLE);

        }


        // Collapsed cards clip the title to 2 lines and the plain text to 4 lines, and always use
        // the plain text, even for HTML posts.
        if (!item.getBase().open) {
            title.setMaxLines(2);
            text.setMaxLines(4);
            text.setText(yourDay.plainText);

            text.setOnReadMoreClickListener(v -> onReadMoreClick(v));
        } else {
            // Integer.MAX_VALUE lifts any line limit left over from an earlier collapsed binding
            // of this reused view.
            title.setMaxLines(Integer.MAX_VALUE);
            text.setMaxLines(Integer.MAX_VALUE);
            if (yourDay.isHTML) {
                text.setVisibility(View.GONE);
                richTextLayout.setVisibility(View.VISIBLE);

                // jsonText must parse as a JSON array, because getAsJsonArray throws for any other
                // JSON shape.
                JsonArray jsonElements = JsonParser.parseString(yourDay.jsonText).getAsJsonArray();
                richTextLayout.setText(jsonElements);

                // The early return skips the plain-text branch, which would otherwise show the
                // text view again and hide the rich layout.
                return;
            }
            text.setVisibility(View.VISIBLE);
            richTextLayout.setVisibility(View.GONE);
            text.setText(yourDay.plainText);
        }
    }

    public YourDayHolder(final View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        cardTitle = itemView.findViewById(R.id.card_title);
        cardTitleLogo = itemView.findViewById(R.id.card_title_logo);
        title = itemView.findViewById(R.id.title);
        text = itemView.findViewById(R.id.text);
        richTextLayout = itemView.findViewById(R.id.rich_text_view);
    }

    private void onReadMoreClick(View view) {
        openPost(false);
    }


}
