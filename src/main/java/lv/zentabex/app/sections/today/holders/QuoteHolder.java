/*
 * Binds a QuoteItem to a quote card in one of two looks, chosen by the base open flag. After the
 * shared base data is applied, the category title, quote text and an optional author line are set.
 * A closed card then draws either a picture under a gradient overlay or a solid colour behind the
 * whole card. An open card is flattened and given a taller quote area, with a darkened picture or
 * a colour behind the quote only.
 */
package lv.zentabex.app.sections.today.holders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.common.base.Objects;

import lv.zentabex.api.today.posts.struct.Basic;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.models.QuoteItem;
import lv.zentabex.app.utils.glide.transformations.ColorOverlayTransformation;
import lv.zentabex.app.utils.glide.transformations.GradientOverlayTransformation;

public class QuoteHolder extends TodayBaseHolder<QuoteItem> {
    public TextView title;
    public TextView quote;
    public TextView author;
    public LinearLayout cardContent;
    public RelativeLayout quoteActions;
    public RelativeLayout quoteLayout;
    public ImageView iv_full_background;
    public ImageView iv_quote_background;


    public QuoteHolder(View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.title);
        quote = itemView.findViewById(R.id.quote);
        author = itemView.findViewById(R.id.author);
        cardContent = itemView.findViewById(R.id.card_content);
        quoteActions = itemView.findViewById(R.id.quote_actions);
        quoteLayout = itemView.findViewById(R.id.quote_layout);
        iv_full_background = itemView.findViewById(R.id.iv_full_background);
        iv_quote_background = itemView.findViewById(R.id.iv_quote_background);

    }

    @Override
    public void setItem(QuoteItem item) {
        super.setItem(item);

        setCommonData(item.getBase());

        Basic content = item.getBasic();

        title.setText(content.category.title);
        quote.setText(content.text);

        // A null or empty reference hides the author line, so an author from an earlier bind does
        // not linger on a reused view.
        if (content.reference != null && content.reference.length() >  0) {
            author.setText(content.reference);
            author.setVisibility(View.VISIBLE);
        } else {
            author.setVisibility(View.GONE);
        }

        if (!item.getBase().open) {

            // Only picType 1 loads content.pic.large; Objects.equal also treats a null picType as
            // not 1, so null and any other value fall to the colour, which Color.parseColor
            // rejects with IllegalArgumentException if color1 cannot be parsed.
            if (Objects.equal(content.picType, 1)) {
                //draw image as background
                Glide.with(getContext())
                        .load(content.pic.large)
                        .transform(new GradientOverlayTransformation(getColor(R.color.quote_overlay_from), getColor(R.color.quote_overlay_to)))
                        .placeholder(R.color.while_loading)
                        .into(iv_full_background);

            } else {
                //solid color as background
                cardContent.setBackgroundColor(Color.parseColor(content.color1));
            }

            setFooterLight();
        } else {

            ((CardView) itemView).setCardElevation(0);
            ((CardView) itemView).setMaxCardElevation(0);
            ((CardView) itemView).setRadius(0);

            // The open look casts the root view to CardView, so the layout root must be one;
            // elevation and radius 0 make the card flat, and the title and actions are set fully
            // opaque.
            title.setAlpha(1.0f);
            quoteActions.setAlpha(1.0f);
            title.setTextColor(ResourcesCompat.getColor(getResources(), R.color.caption, null));

            // 368 dp is converted to pixels for the current screen density before it is used as
            // the minimum height.
            quoteLayout.setMinimumHeight(convertDpToPx(368));

            if (Objects.equal(content.picType, 1)) {
                //draw image as background

                Glide.with(getContext())
                        .load(content.pic.large)
                        .transform(new ColorOverlayTransformation(getColor(R.color.black_50_percent)))
                        .placeholder(R.color.while_loading)
                        .into(iv_quote_background);
            } else {
                //solid color as background
                quoteLayout.setBackgroundColor(Color.parseColor(content.color1));
            }


        }
    }
}
