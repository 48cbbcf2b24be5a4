/*
 * Holds the views of a picture card and wires its two clicks: tapping the link view passes that
 * view's tag, as text, to LinkProcessor, and tapping read more in the body text calls
 * openPost(false). setText shows the body either collapsed or in full and sets the read-more
 * listener; the other views are filled by callers through the public fields.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.views.RichTextLayout;
import lv.zentabex.app.sections.today.models.PicHeaderItem;
import lv.zentabex.app.sections.today.views.TodayCardImageView;
import lv.zentabex.app.utils.url.LinkProcessor;
import lv.zentabex.app.views.textviews.AdvancedTextView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public class PicCardHolder extends TodayBaseHolder<PicHeaderItem> {
    public ImageView play;
    public TodayCardImageView image;
    public TextView cardTitle;
    public ImageView cardTitleLogo;
    public AppCompatTextView title;
    public ReadMoreTextView text;
    public AdvancedTextView link;
    public TextView dayNumber;
    public AdvancedTextView question;
    public TextView channelTime;
    public RichTextLayout richTextLayout;

    public PicCardHolder(View itemView) {
        super(itemView);

        play = itemView.findViewById(R.id.play);
        image = itemView.findViewById(R.id.image);
        cardTitle = itemView.findViewById(R.id.card_title);
        cardTitleLogo = itemView.findViewById(R.id.card_title_logo);
        title = itemView.findViewById(R.id.title);
        text = itemView.findViewById(R.id.text);
        link = itemView.findViewById(R.id.link);
        dayNumber = itemView.findViewById(R.id.day_number);
        question = itemView.findViewById(R.id.question);
        channelTime = itemView.findViewById(R.id.channel_time);
        richTextLayout = itemView.findViewById(R.id.rich_text_view);

        // The listener is set only when the layout has a link view, since findViewById returns
        // null otherwise.
        if (link != null) {
            link.setOnClickListener(this::handleLinkClick);
        }
    }

    private void handleLinkClick(View v) {
        onLinkClick();
    }

    private void handleReadMoreClick(View v) {
        openPost(false);
    }

    public void onLinkClick() {
        LinkProcessor.process(getContext(), String.valueOf(link.getTag()));
    }

    public void setText(String str, boolean expanded) {
        text.setText(str);
        text.setVisibility(View.VISIBLE);
        // Collapsed text is capped at 4 lines; expanded=true lifts the cap to Integer.MAX_VALUE,
        // so the whole text shows.
        text.setMaxLines(!expanded ? 4 : Integer.MAX_VALUE);
        text.setOnReadMoreClickListener(this::handleReadMoreClick);
    }
}
