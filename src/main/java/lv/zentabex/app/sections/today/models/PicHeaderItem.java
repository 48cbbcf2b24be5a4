/*
 * Binds one Basic card to a PicCardHolder, both as a compact list card and as an opened card, with
 * the open flag from BaseWrapper deciding most branches. getViewType picks a layout from the
 * category className, and instantiateViewHolder inflates that layout, so which holder views exist
 * depends on the category. setViewHolder first resets every view that a reused holder may still
 * show. It then picks the body content from isHTML and itemType, and after that applies the
 * optional link, the picture, the card title and, when open, a flat card style. The constructor
 * fixes itemType and baseWrapper once from the card, and binding only reads them afterwards.
 */
package lv.zentabex.app.sections.today.models;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.util.Pair;

import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;

import lv.zentabex.api.today.posts.struct.Basic;
import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.URLHelper;
import lv.zentabex.app.misc.rich.spans.OlBulletSpan;
import lv.zentabex.app.misc.rich.spans.SpannableJoiner;
import lv.zentabex.app.misc.rich.spans.UlBulletSpan;
import lv.zentabex.app.misc.rich.utils.RichTextUtils;
import lv.zentabex.app.misc.rich.views.layout.RichEditText;
import lv.zentabex.app.sections.today.holders.CardHolder;
import lv.zentabex.app.sections.today.holders.PicCardHolder;
import lv.zentabex.app.sections.today.misc.PicHeaderItemType;
import lv.zentabex.app.sections.today.views.TodayCardImageView;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.NonScrollableLinkMovementMethod;
import lv.zentabex.app.utils.url.LinkProcessor;

import org.json.JSONException;
import org.json.JSONObject;

public class PicHeaderItem extends RecyclerItem<PicCardHolder> implements TodayCard, Serializable {

    public Basic basic;
    /**
     * Set once in the constructor from basic.category.className; it selects the case in the
     * non-HTML switch and enables the RECEPTE and BEAUTY special handling.
     */
    public PicHeaderItemType itemType;
    public BaseWrapper baseWrapper;

    @Override
    public PicCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        // The layout depends on the category (joke, book or default), so some holder views exist
        // only in some layouts; attachToRoot is false because the RecyclerView attaches the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PicCardHolder(view);
    }

    @Override
    public void setViewHolder(PicCardHolder holder) {
        // Common data is bound first, so the card-specific settings below are applied after it.
        holder.setCommonData(getBase());

        // A null or empty title hides the title view; otherwise the title is cut with an ellipsis
        // at two lines in the list and has no line limit when open.
        if (Strings.isNullOrEmpty(basic.title)) {
            holder.title.setVisibility(View.GONE);
        } else {
            holder.title.setText(basic.title);
            holder.title.setEllipsize(TextUtils.TruncateAt.END);
            holder.title.setMaxLines(getBase().open ? Integer.MAX_VALUE : 2);
            holder.title.setVisibility(View.VISIBLE);
        }

        // Holders are recycled, so the background, day number, channel time and question are reset
        // here before any branch shows them again; channelTime and question are null-checked
        // because not every layout has them.
        holder.image.setBackgroundColor(holder.getColor(R.color.while_loading));
        holder.dayNumber.setVisibility(View.GONE);
        if(holder.channelTime != null) {
            holder.channelTime.setVisibility(View.GONE);
        }
        if(holder.question != null) {
            holder.question.setVisibility(View.GONE);
        }

        // Stays null unless the FILMA case parses a channel and time from the text.
        String channelTime = null;

        // Drops the click listener and child views left from a previous binding, so rich content
        // from another card never shows through.
        if(holder.richTextLayout != null) {
            holder.richTextLayout.setOnClickListener(null);
            holder.richTextLayout.removeAllViews();
            holder.richTextLayout.setVisibility(View.GONE);
        }

        // HTML cards keep their structure as a JSON array in basic.jsonText: an open card renders
        // all of it, a RECEPTE card in the list shows only its first list, and other HTML cards
        // show basic.plainText.
        if(basic.isHTML) {
            if(getBase().open) {
                holder.text.setVisibility(View.GONE);
                holder.richTextLayout.setVisibility(View.VISIBLE);
                // Parsing throws if jsonText is not valid JSON or its top level is not an array.
                JsonArray content = JsonParser.parseString(basic.jsonText).getAsJsonArray();
                // A non-empty link URL adds one more block at the end, shaped as block → link
                // (href, stats) → text, where the text is the link title, or the URL when the
                // title is null; for categoryId 7 the stats key is "sodien_card_link_click_7".
                if (basic.link != null && Strings.nullToEmpty(basic.link.url).length() > 0) {
                    JsonObject linkTextNode = new JsonObject();
                    linkTextNode.addProperty("type", "text");
                    linkTextNode.addProperty("data", MoreObjects.firstNonNull(basic.link.title, basic.link.url));

                    JsonArray linkTextNodes = new JsonArray();
                    linkTextNodes.add(linkTextNode);

                    JsonObject linkNode = new JsonObject();
                    linkNode.addProperty("type", "link");
                    linkNode.addProperty("href", (basic.link.url));
                    linkNode.addProperty("stats", "sodien_card_link_click_" + basic.categoryId);
                    linkNode.add("els", linkTextNodes);

                    JsonArray linkNodes = new JsonArray();
                    linkNodes.add(linkNode);


                    JsonObject block = new JsonObject();
                    block.addProperty("type", "block");
                    block.add("els", linkNodes);

                    content.add(block);
                }

                // Set only after the link block is appended, so the link renders as the last block
                // of the content.
                holder.richTextLayout.setText(content);


                // Tapping the rich text opens the post through the holder, with false passed to
                // openPost.
                holder.richTextLayout.setOnClickListener(view -> {
                    holder.openPost(false);
                });

            }else if(itemType == PicHeaderItemType.RECEPTE) {
                // Finds the first top-level node whose "type" is "ol" or "ul"; a node without
                // "type" is treated as an empty type, and an element that is not a JSON object
                // makes getAsJsonObject throw.
                Optional<JsonObject> list = FluentIterable.from(JsonParser.parseString(basic.jsonText).getAsJsonArray()).transform(JsonElement::getAsJsonObject).firstMatch(jsonObject -> {
                    String type = "";
                    if (jsonObject.has("type")) type = jsonObject.get("type").getAsString();
                    return type.equals("ol") || type.equals("ul");
                });
                if (list.isPresent()) {
                    holder.richTextLayout.setVisibility(View.GONE);
                    holder.text.setVisibility(View.VISIBLE);
                    // The list preview is capped at four lines, however many items it has.
                    holder.text.setMaxLines(4);
                    if (list.get().get("type").getAsString().equals("ul")) {
                        // Each list item's own "els" array becomes one line: the RichEditText
                        // prefix, then the parsed rich text, with a UlBulletSpan over the whole
                        // line; the lines are joined with newlines.
                        FluentIterable<JsonArray> itemContents = FluentIterable.from(list.get().getAsJsonArray("els")).transform(s -> s.getAsJsonObject().getAsJsonArray("els"));
                        FluentIterable<SpannableStringBuilder> itemLines = itemContents.transform(input -> {
                            SpannableStringBuilder spanned = RichEditText.getPrefix().append(RichTextUtils.parseJsonText(input));
                            spanned.setSpan(new UlBulletSpan(), 0, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            return spanned;
                        });
                        holder.text.setText(SpannableJoiner.on("\n").join(itemLines));
                    } else if (list.get().get("type").getAsString().equals("ol")) {
                        FluentIterable<JsonArray> itemContents = FluentIterable.from(list.get().getAsJsonArray("els")).transform(s -> s.getAsJsonObject().getAsJsonArray("els"));
                        // This anonymous Function keeps a counter starting at 1 and pairs each
                        // item with it, so items a, b, c become (1,a), (2,b), (3,c);
                        // FluentIterable transforms are lazy, so the numbering is correct only for
                        // the single pass that join makes.
                        FluentIterable<SpannableStringBuilder> itemLines = itemContents.transform(new Function<JsonArray, Pair<Integer, JsonArray>>(){
                            int index = 1;
                            private Pair<Integer, JsonArray> withIndex(JsonArray array){
                                return new Pair<>(index++,array);
                            }
                            @Override
                            public Pair<Integer, JsonArray> apply(JsonArray array) {
                                return withIndex(array);
                            }
                        }).transform(pair -> {
                            SpannableStringBuilder spanned = RichEditText.getPrefix().append(RichTextUtils.parseJsonText(pair.second));
                            // The item number goes into OlBulletSpan, so each numbered line
                            // carries its own index.
                            spanned.setSpan(new OlBulletSpan(pair.first),0,spanned.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            return spanned;
                        });
                        holder.text.setText(SpannableJoiner.on("\n").join(itemLines));
                    }
                }
            } else {
                // Other HTML cards in the list show the plain-text version, and holder.setText
                // receives the open flag.
                holder.richTextLayout.setVisibility(View.GONE);
                holder.setText(basic.plainText, getBase().open);
            }
        } else {
            switch (itemType) {
                // SKAITLIS shows basic.title in the large day-number view, coloured with color2 on
                // a color1 background; Color.parseColor throws on a malformed colour string. The
                // title text is set to a quoted label even while hidden, so it is ready if the
                // open branch shows it.
                case SKAITLIS:
                    holder.title.setVisibility(View.GONE);
                    holder.dayNumber.setText(basic.title);
                    holder.dayNumber.setVisibility(View.VISIBLE);

                    holder.title.setText("Dienas skaitlis \"" + basic.title + "\"");
                    holder.dayNumber.setTextColor(Color.parseColor(basic.color2));
                    holder.image.setBackgroundColor(Color.parseColor(basic.color1));
                    holder.setText(basic.text, getBase().open);
                    holder.dayNumber.setVisibility(getBase().open ? View.GONE : View.VISIBLE);

                    // When open, a picType that is set and not 1 keeps the number on its coloured
                    // background; a null picType or picType 1 resets the background to the loading
                    // colour and shows the label title instead.
                    if (getBase().open) {
                        if (basic.picType != null && basic.picType != 1) {
                            holder.dayNumber.setVisibility(View.VISIBLE);
                            holder.title.setVisibility(View.GONE);
                        } else {
                            holder.image.setBackgroundColor(holder.getColor(R.color.while_loading));
                            holder.title.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case FILMA:
                    // The last line of the text is taken as the channel and time. Splitting it on
                    // ", " must give exactly two parts, for example "LTV1, 21:00" becomes "LTV1
                    // plkst. 21:00"; any other count leaves channelTime null and hides the view.
                    String[] lines = basic.text.split("\n");
                    String channelString = lines[lines.length - 1];
                    String[] channelTimeArray = channelString.split(", ");
                    if (channelTimeArray.length == 2) {
                        channelTime = channelTimeArray[0] + " plkst. " + channelTimeArray[1];
                    }

                    if (channelTime != null && channelTime.length() > 0) {
                        holder.channelTime.setText(channelTime);
                        holder.channelTime.setVisibility(View.VISIBLE);
                    } else {
                        holder.channelTime.setVisibility(View.GONE);
                    }

                    // The play button appears only on an open card whose base has a video, and
                    // both the button and the picture open the video source through playVideo.
                    if (getBase().open && getBase().base.video != null) {
                        View.OnClickListener listener = view -> playVideo(view);

                        holder.play.setVisibility(View.VISIBLE);
                        holder.play.setOnClickListener(listener);
                        holder.image.setOnClickListener(listener);
                    } else {
                        holder.play.setVisibility(View.GONE);
                    }
                    // The channel line is removed from the body text whether or not it parsed into
                    // a channel time.
                    holder.setText(basic.text.replace(channelString, ""), getBase().open);
                    break;

                case UZDEVUMS:
                    // UZDEVUMS shows the card text as the question. In the list the answer area is
                    // hidden; when open, the text view becomes a 100 dp box whose tag holds
                    // basic.title as the hidden answer.
                    holder.question.setText(basic.text);
                    holder.question.setVisibility(View.VISIBLE);
                    holder.title.setVisibility(View.GONE);
                    if (!getBase().open) {
                        holder.text.setVisibility(View.GONE);
                    } else {
                        holder.text.setVisibility(View.VISIBLE);

                        holder.text.setText(R.string.today_get_answer);
                        holder.text.setBackgroundResource(R.drawable.today_task_unopened);
                        holder.text.setTag(basic.title);
                        holder.text.setGravity(Gravity.CENTER);
                        // The height is changed directly on the existing layout params, so it
                        // takes effect on the next layout pass.
                        holder.text.getLayoutParams().height = holder.convertDpToPx(100);
                        // Reveals the answer stored in the tag.
                        holder.text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((TextView) v).setText((String) v.getTag());
                                ((TextView) v).setMaxLines(Integer.MAX_VALUE);
                                // After the reveal the box gets 10 dp side padding and 20 dp top
                                // and bottom padding, and its height switches to wrap content so
                                // the whole answer fits.
                                int padding = holder.convertDpToPx(10);
                                v.setPadding(padding, padding * 2, padding, padding * 2);
                                v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                v.setBackgroundResource(R.drawable.today_task_opened);
                            }
                        });
                    }
                    break;

                case JOKS:
                    holder.setText(basic.text, getBase().open);

                    // A null or 0 picType means no picture is loaded below, so a bundled
                    // background drawable fills the image instead.
                    if(basic.picType == null || basic.picType == 0)
                        holder.image.setImageResource(R.drawable.sod_bg_jok_fons_lrg);

                    break;

                default:
                    holder.setText(basic.text, getBase().open);
                    break;
            }
        }

        // The link view is hidden by default. Only an open BEAUTY card reads "link" and
        // "link_title" from basic.extra: with both present the link is wrapped with its title,
        // with only the URL it is wrapped bare, and with no URL it stays hidden. Invalid JSON is
        // logged and the link stays hidden.
        if (holder.link != null) {
            holder.link.setVisibility(View.GONE);

            if (itemType == PicHeaderItemType.BEAUTY && getBase().open) {
                try {
                    JSONObject extra = new JSONObject(basic.extra);
                    String link = extra.optString("link", "");
                    String linkTitle = extra.optString("link_title", "");
                    if (link.length() > 0 && linkTitle.length() > 0) {
                        holder.link.setTag(link);
                        holder.link.setText(URLHelper.wrapUrl(link, linkTitle));
                        holder.link.setVisibility(View.VISIBLE);
                        holder.link.setMovementMethod(new NonScrollableLinkMovementMethod());
                    } else if (link.length() > 0) {
                        holder.link.setTag(link);
                        holder.link.setText(URLHelper.wrapUrl(link));
                        holder.link.setVisibility(View.VISIBLE);
                        holder.link.setMovementMethod(new NonScrollableLinkMovementMethod());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Only a picType that is set and not 0 loads the large picture; a missing width or height
        // is passed as -1.
        if (basic.picType != null && basic.picType != 0) {
            holder.image.setImage(basic.pic.large, MoreObjects.firstNonNull(basic.pic.w, -1), MoreObjects.firstNonNull(basic.pic.h, -1));
        }
        holder.image.setState(!getBase().open ? TodayCardImageView.State.IN_LIST : TodayCardImageView.State.OPENED);

        // Reads baseWrapper.open directly, which is the same object that getBase() returns.
        CardHolder.Companion.setTitle(basic.category, holder.cardTitle, holder.cardTitleLogo, baseWrapper.open);

        // An open card is drawn flat with square corners; the cast assumes that every inflated
        // layout has a CardView as its root.
        if (getBase().open) {
            ((CardView) holder.itemView).setCardElevation(0);
            ((CardView) holder.itemView).setMaxCardElevation(0);
            ((CardView) holder.itemView).setRadius(0);
        }
    }

    /**
     * Derives itemType from the category className and wraps the same card in a BaseWrapper;
     * fullSpan is an inherited flag set to true here.
     */
    public PicHeaderItem(Basic card) {
        this.basic = card;
        this.itemType = PicHeaderItemType.fromString(card.category.className);
        this.fullSpan = true;
        this.baseWrapper = new BaseWrapper(card);
    }

    /**
     * Called only from the listener that is attached when base.video is not null.
     */
    private void playVideo(View view) {
        LinkProcessor.process(view.getContext(), getBase().base.video.src);
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

    @Override
    public long getId() {
        return basic.id;
    }

    @Override
    public int getViewType() {
        // The joke check runs first, so a className that both checks accept gets the joke layout.
        if(PicHeaderItemType.isJoke(basic.category.className)) {
            return R.layout.today_card_joke;
        } else if(PicHeaderItemType.isBook(basic.category.className)) {
            return R.layout.today_card_book_pic;
        }
        return R.layout.today_card_header_pic;
    }
}
