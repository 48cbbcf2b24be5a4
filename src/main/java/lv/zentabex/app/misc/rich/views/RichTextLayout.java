/*
 * A vertical, width-bounded container that turns a JSON array or a list of parcelables into a
 * column of rich blocks (text, headings, lists, quotes, galleries, rules) and serializes them back
 * with toJson. Both loaders first drop every child except the survey and attachment views, then
 * add each block through addView(Class). addView applies the stored editable flag, action
 * listener, text styling and click listeners, and findInsertIndex keeps new blocks above any
 * survey or attachment view. Each add or removal recomputes top margins. A scroll listener,
 * registered while attached, shows or hides galleries by how close they are to the screen.
 */
package lv.zentabex.app.misc.rich.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import lv.zentabex.api.groups.struct.Attach;
import lv.zentabex.api.groups.struct.Survey;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.RichTextView;
import lv.zentabex.app.misc.rich.parcelable.RichAttachmentViewParcelable;
import lv.zentabex.app.misc.rich.parcelable.RichEditTextParcelable;
import lv.zentabex.app.misc.rich.parcelable.RichGalleryViewParcelable;
import lv.zentabex.app.misc.rich.parcelable.RichSurveyViewParcelable;
import lv.zentabex.app.misc.rich.parcelable.RichViewParcelable;
import lv.zentabex.app.misc.rich.provider.attachment.items.AttachmentItem;
import lv.zentabex.app.misc.rich.provider.image.items.MediaItem;
import lv.zentabex.app.misc.rich.views.layout.RichAttachmentView;
import lv.zentabex.app.misc.rich.views.layout.RichEditText;
import lv.zentabex.app.misc.rich.views.layout.RichGalleryView;
import lv.zentabex.app.misc.rich.views.layout.RichHRView;
import lv.zentabex.app.misc.rich.views.layout.RichSurveyView;
import lv.zentabex.app.misc.rich.views.layout.RichView;
import lv.zentabex.app.utils.GuavaUtil;
import lv.zentabex.app.utils.ViewUtil;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.views.BoundedLinearLayout;

/** Layout that holds RichText views (EditText, HR, Gallery, AttachmentView, SurveyView) encapsulating the corresponding view logic **/
public class RichTextLayout extends BoundedLinearLayout implements ViewTreeObserver.OnScrollChangedListener {
    // Holders for various listeners passed to child views.
    private RichTextView richTextView = null;
    /**
     * Kept in fields so attachment, see-more and survey views created after the setter call still
     * receive the listener.
     */
    private RichAttachmentView.OnAttachmentClickListener attachmentClickListener;
    private RichAttachmentView.OnSeeMoreClickListener seeMoreClickListener;
    private RichSurveyView.OnSurveyCompletedListener surveyCompletedListener;
    /**
     * Only applied when hasTextColor is set, because -1 is both the absent default and a real ARGB
     * color (opaque white).
     */
    private int textColor;
    private boolean hasTextColor;
    /**
     * Pixel size read from the theme, or -1 when the attribute is missing, which leaves inflated
     * text blocks at their layout size.
     */
    private int textSize;
    /**
     * Read when addView configures a block. setEditable changes it but pushes it only to existing
     * RichEditText children.
     */
    private boolean editable = false;


    public RichTextLayout(Context context)
    {
        this(context, null);
    }

    public RichTextLayout(Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RichTextLayout(Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        setBoundedWidth(getResources().getDimensionPixelSize(R.dimen.feed_max_width));
        // Only the RichTextLayout styleable is read here, with no default style attribute or
        // resource, so values come from the XML attributes and the theme.
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RichTextLayout, 0, 0);
        try {
            // The size is read in pixels; an absent color, or a size of -1, means new text blocks
            // keep their own styling.
            this.hasTextColor = array.hasValue(R.styleable.RichTextLayout_richTextColor);
            this.textColor = array.getColor(R.styleable.RichTextLayout_richTextColor, -1);
            this.textSize = array.getDimensionPixelSize(R.styleable.RichTextLayout_richTextSize, -1);
        } finally {
            // The TypedArray is recycled in finally so it is returned even if a lookup throws.
            array.recycle();
        }
    }

    /** Convinience method to allow adding to the end, avoiding verbose calls. **/
    public <T extends RichView> T addView(Class<T> type)
    {
        // Passing the child count asks for the end, but findInsertIndex may still move the block
        // up above a survey or attachment view.
        return addView(type, getChildCount());
    }

    /** Method for adding predifined views at the specified indexes. **/
    public <T extends RichView> T addView(Class<T> type, final int index)
    {
        // isAssignableFrom is true when the requested type is RichEditText or one of its
        // supertypes, so a call with RichView.class matches this first branch; the branch order
        // decides which view such a call gets.
        if (type.isAssignableFrom(RichEditText.class)) {
            // Inflated with this as parent but not attached, so the XML layout params resolve
            // against this LinearLayout before addView inserts it.
            RichEditText view = (RichEditText)LayoutInflater.from(getContext()).inflate(R.layout.rich_edit_text, this, false);
            // Every block gets a fresh id that no current child uses, so getChild(id) finds at
            // most one child for it.
            view.setId(getGeneratedViewId());
            view.setEditable(editable);
            // richTextView is null until setEditable is called, so blocks added before then get a
            // null action listener.
            view.setOnActionListener(richTextView);
            if (hasTextColor) {
                view.setTextColor(textColor);
            }
            if (textSize != -1) {
                // Pixels, matching the getDimensionPixelSize value read in the constructor.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            // Inserting triggers onViewAdded, which recomputes the margins of all children.
            addView(view, findInsertIndex(index));
            return type.cast(view);
        } else if (type.isAssignableFrom(RichHRView.class)) {
                RichHRView view = new RichHRView(getContext());
                view.setId(getGeneratedViewId());
                addView(view, findInsertIndex(index));
                return type.cast(view);
        } else if (type.isAssignableFrom(RichGalleryView.class)) {
                // Galleries are created directly. Their show/hide state is set in onViewAdded once
                // they are in the hierarchy.
                RichGalleryView view = new RichGalleryView(getContext());
                view.setId(getGeneratedViewId());
                view.setIsEditable(editable, richTextView);
                addView(view, findInsertIndex(index));
                return type.cast(view);
        } else if (type.isAssignableFrom(RichSurveyView.class)) {
            // The layout holds one survey view at most. An existing one is reconfigured and
            // returned, and a new one is created only when none is found.
            RichSurveyView view = ViewUtil.getChild(this)
                    .firstMatch(Predicates.instanceOf(RichSurveyView.class))
                    .transform(GuavaUtil.cast(RichSurveyView.class))
                    .or(new RichSurveyView(getContext()));

            // A reused survey view also receives a new id here, so an id stored earlier for it no
            // longer matches.
            view.setId(getGeneratedViewId());
            view.setIsEditable(editable, richTextView);
            view.setOnSurveyCompletedListener(surveyCompletedListener);
            // Edit mode pads the survey 16dp left and right and 12dp top and bottom. Read-only
            // mode clears the padding so it lines up with the text.
            final int defaultDp = MetricsHelper.dpToPxRound(12);
            if (editable) {
                final int paddingLeftRight = MetricsHelper.dpToPxRound(16);
                view.setPadding(paddingLeftRight, defaultDp, paddingLeftRight, defaultDp);
            } else {
                view.setPadding(0, 0, 0, 0);
            }

            // Only a newly created survey has no parent. It goes just before the attachment view
            // if there is one, otherwise at the end.
            if (view.getParent() == null) {
                addView(view, findAttachmentInsertIndex(getChildCount()));
            }

            return type.cast(view);
        } else if (type.isAssignableFrom(RichAttachmentView.class)) {
                // As with surveys, a single attachment view is reused, so repeated calls update
                // one view instead of stacking new ones.
                RichAttachmentView view = ViewUtil.getChild(this)
                        .firstMatch(Predicates.instanceOf(RichAttachmentView.class))
                        .transform(GuavaUtil.cast(RichAttachmentView.class))
                        .or(new RichAttachmentView(getContext()));
                view.setId(getGeneratedViewId());
                view.setIsEditable(editable);
                view.setOnAttachmentClickListener(attachmentClickListener);
                view.setOnSeeMoreClickListener(seeMoreClickListener);
                // New attachment views go straight to the end, without findInsertIndex, so they
                // end up below every other block.
                if (view.getParent() == null) {
                    addView(view, getChildCount());
                }
                return type.cast(view);
        } else {
            // Types outside the five handled view classes give null and nothing is added.
            return null;
        }
    }

    /** Deserialize RichText from Json. **/
    public void setText(String text)
    {
        // The string must hold a top-level JSON array. Any other top-level value makes
        // getAsJsonArray throw.
        JsonArray root = JsonParser.parseString(text).getAsJsonArray();
        setText(root);
    }

    /** Deserialize RichText from Json. **/
    public void setText(JsonArray root)
    {
        // Survey and attachment views survive a reload because setSurvey and setAttachments fill
        // them separately from this text.
        ViewUtil.removeChild(this, Predicates.and(
                Predicates.not(Predicates.instanceOf(RichSurveyView.class)),
                Predicates.not(Predicates.instanceOf(RichAttachmentView.class))
        ));

        for (JsonElement element : root) {
            JsonObject obj = element.getAsJsonObject();
            JsonElement type = obj.get("type");
            // Elements whose type is JSON null are skipped. Type strings not in the switch below
            // are also ignored.
            if (type.isJsonNull())continue;

            switch (type.getAsString()) {
                // A bare "text" element has no "els" list, so the element itself is wrapped in a
                // one-item array to match the shape setBlockText takes.
                case "text": {
                    JsonArray array = new JsonArray();
                    array.add(obj);
                    addView(RichEditText.class).setBlockText(array);
                    break;
                }
                case "h1":
                    addView(RichEditText.class).setH1Text(obj.getAsJsonArray("els"));
                    break;
                case "h2":
                    addView(RichEditText.class).setH2Text(obj.getAsJsonArray("els"));
                    break;
                case "ol":
                    addView(RichEditText.class).setOlText(obj.getAsJsonArray("els"));
                    break;
                case "ul":
                    addView(RichEditText.class).setUlText(obj.getAsJsonArray("els"));
                    break;
                case "quote":
                    addView(RichEditText.class).setQuoteText(obj.getAsJsonArray("els"));
                    break;
                case "block":
                    addView(RichEditText.class).setBlockText(obj.getAsJsonArray("els"));
                    break;
                case "gallery": {
                    JsonObject data = obj.getAsJsonObject("data");
                    // The caption must be present and a string. Items that are not JSON objects
                    // are dropped before mapping.
                    addView(RichGalleryView.class)
                            .setCaption(data.get("caption").getAsString())
                            .setImages(Lists.newArrayList(FluentIterable.from(obj.getAsJsonObject("data").getAsJsonArray("items"))
                                    .filter(JsonElement::isJsonObject)
                                    .transform(arg -> {
                                        JsonObject gallery = arg.getAsJsonObject();
                                        // pid, urlLarge, w, h and type are required on each item;
                                        // video and embed are set only when present.
                                        MediaItem item = new MediaItem(
                                                gallery.get("pid").getAsLong(),
                                                Uri.parse(gallery.get("urlLarge").getAsString())
                                        );
                                        item.setWidth(gallery.get("w").getAsInt());
                                        item.setHeight(gallery.get("h").getAsInt());
                                        item.setType(gallery.get("type").getAsString());
                                        if (gallery.has("video")) {
                                            item.setVideo(gallery.get("video").getAsString());
                                        }
                                        if (gallery.has("embed")) {
                                            item.setEmbed(gallery.get("embed").getAsString());
                                        }
                                        return item;
                                    })
                                    .toList()
                            ));
                    break;
                }
                // An embed becomes a plain text block: a synthetic {"type":"text","data":<embed
                // string>} element is built and handed to setBlockText.
                case "embed": {
                    JsonObject data = obj.getAsJsonObject("data");
                    JsonArray array = new JsonArray();
                    JsonObject embed = new JsonObject();
                    embed.addProperty("type", "text");
                    embed.addProperty("data", data.get("embed").getAsString());
                    array.add(embed);
                    addView(RichEditText.class).setBlockText(array);
                    break;
                }
                case "hr":
                    addView(RichHRView.class);
                    break;
            }
        }
    }

    /**
     * Set the top margin of the child.
     */
    private void setTopMargin(View view, final int margin)
    {
        // The cast holds because children added to this LinearLayout carry
        // LinearLayout.LayoutParams. Only the top margin changes, and the other three are kept.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, margin, layoutParams.rightMargin, layoutParams.bottomMargin);
        // setLayoutParams is called again so the changed margin triggers a new layout pass.
        view.setLayoutParams(layoutParams);
    }

    /** Make sure that if we had a survey or attachment field defined we respect the field positions.
      * Survey and attachment views stay after the other blocks.
      **/
    private int findInsertIndex(final int index)
    {
        // Returns the smaller of the requested index and the index of the first survey or
        // attachment child. For children [text, text, survey, attachment] and index 4, the first
        // match is at 2, so the block goes in at 2, above the survey. With no such child, index is
        // returned unchanged.
        final int surveyOrAttachmentIndex = ViewUtil
                .getChildWithIndex(this)
                .firstMatch(item -> item.second instanceof RichSurveyView || item.second instanceof RichAttachmentView)
                .transform(item -> item.first)
                .or(index);

        if (surveyOrAttachmentIndex <= index) return surveyOrAttachmentIndex;
        else return index;
    }

    /** Recalculate margin depending on the previous Sibling type. **/
    private void updateChildMargins()
    {
        // The first child gets 12dp. Two adjacent RichEditText blocks are 12dp apart, and every
        // other pair gets 24dp. For [text, text, gallery, text] the margins are 12, 12, 24, 24dp.
        final int margin = MetricsHelper.dpToPxRound(12);
        if (getChildCount() > 0) {
            setTopMargin(getChildAt(0), margin);
        }

        for (int i = 1; i < getChildCount(); ++i) {
            if (getChildAt(i - 1) instanceof RichEditText && getChildAt(i) instanceof RichEditText) {
                setTopMargin(getChildAt(i), margin);
            } else {
                setTopMargin(getChildAt(i), margin * 2);
            }
        }
    }

    /** Find the index of the AttachmentView by the child index (as we can't rely on that we aways add the view to the end. **/
    private int findAttachmentInsertIndex(final int index)
    {
        // Same min rule as findInsertIndex, but it only looks for the attachment view. For [text,
        // attachment] and index 2 it returns 1, so a new survey lands just above the attachments.
        final int attachmentIndex = ViewUtil
                .getChildWithIndex(this)
                .firstMatch(item -> item.second instanceof RichAttachmentView)
                .transform(item -> item.first)
                .or(index);

        if (attachmentIndex <= index) return attachmentIndex;
        else return index;
    }

    /** Generate a view id that no child uses yet. **/
    private int getGeneratedViewId()
    {
        // generateViewId never repeats within the process, but ids set by hand (as the parcelable
        // path does) may collide. The method retries recursively until no direct child has the id.
        int generatedId = View.generateViewId();

        boolean hasChildWithId = ViewUtil.getChild(this).anyMatch(view -> view.getId() == generatedId);
        if (hasChildWithId) {
            return getGeneratedViewId();
        } else {
            return generatedId;
        }
    }

    /** Helper for detecting if the view is visible on the screen or within one screen height of it. **/
    private boolean isInViewport(View view, final int screenHeight)
    {
        final Rect bounds = new Rect();
        final Point globalOffset = new Point();
        // True when any part of the view is on screen. The offset check below is used only when it
        // is not visible.
        if (view.getGlobalVisibleRect(bounds, globalOffset)) {
            return true;
        }

        // The view counts as near when the offset's y lies between one screen above and one screen
        // plus its own height below. With a 2000px screen and a 500px view, y must be in
        // -2000..2500.
        final int bottomScreenOffset = screenHeight + view.getHeight();
        return -screenHeight <= globalOffset.y && globalOffset.y <= bottomScreenOffset;
    }

    /** Get the index and view based on the android id. **/
    public Optional<Pair<Integer, View>> getChild(final int idIn)
    {
        // Pairs the child's index with the view. Absent when no direct child has that id; nested
        // views are not searched.
        return ViewUtil.getChildWithIndex(this).firstMatch(arg -> arg.second.getId() == idIn);
    }


    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, so scroll events arrive only while the
        // layout is in a window.
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Removed before super so it happens while this view's tree observer is still the live one
        // it was added to.
        getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollChanged()
    {
        // Each scroll event re-checks every gallery child against the display height, so galleries
        // far off screen stay hidden.
        FluentIterable.from(ViewUtil.getChild(this))
                .filter(view -> view instanceof RichGalleryView)
                .transform(view -> (RichGalleryView)view)
                .forEach(view -> {
                    if (isInViewport(view, getResources().getDisplayMetrics().heightPixels)) {
                        view.show();
                    } else {
                        view.hide();
                    }
                });
    }


    @Override
    public void onViewAdded(View child)
    {
        super.onViewAdded(child);
        // Margins depend on each neighbour pair, so all children are updated, not only the new
        // one.
        updateChildMargins();

        if (child instanceof RichGalleryView) {
            // Sets the starting visibility right away, so a gallery added off screen stays hidden
            // until a scroll brings it near.
            if (isInViewport(child, getResources().getDisplayMetrics().heightPixels)) {
                ((RichGalleryView) child).show();
            } else {
                ((RichGalleryView) child).hide();
            }
        }
    }

    @Override
    public void onViewRemoved(View child)
    {
        super.onViewRemoved(child);
        // Removing a block can make two text blocks neighbours, which changes the gap from 24dp to
        // 12dp.
        updateChildMargins();
    }

    /** Set attachments. **/
    public void setAttachments(@Nullable Integer groupId, List<Attach> attachments)
    {
        // Reuses or creates the single attachment view. The group id may be null.
        addView(RichAttachmentView.class)
                .setGroupId(groupId)
                .setAttachments(FluentIterable.from(attachments)
                        .transform(arg -> {
                            // Each Attach maps to an AttachmentItem keyed by its id widened to
                            // Long, with download URL, name, extension and size. id and size are
                            // unboxed, so they must not be null.
                            AttachmentItem item = new AttachmentItem(Long.valueOf(arg.id.intValue()), Uri.parse(arg.downloadUrl));
                            item.setDisplayName(arg.name);
                            item.setExtension(arg.ext);
                            item.setSize(arg.size.intValue());
                            return item;
                        })
                        .toList());
    }


    /** Update all the child views editable parameter. **/
    public void setEditable(final boolean editable, RichTextView richTextView)
    {
        // Stored for blocks added later. Only existing RichEditText children get the new flag and
        // listener now; other block types get them when addView configures them.
        this.editable = editable;
        this.richTextView = richTextView;
        FluentIterable.from(ViewUtil.getChild(this))
                .filter(Predicates.instanceOf(RichEditText.class))
                .transform(GuavaUtil.cast(RichEditText.class))
                .forEach(view -> {
                    view.setEditable(editable);
                    view.setOnActionListener(richTextView);
                });
    }

    /** Attachment click listener setter. **/
    public void setOnAttachmentClickListener(RichAttachmentView.OnAttachmentClickListener onAttachmentClickListener)
    {
        attachmentClickListener = onAttachmentClickListener;
        // Applies the listener to the first attachment child if one exists. An absent Optional
        // means nothing happens, and the stored field covers later views.
        ViewUtil.getChild(this)
                .firstMatch(Predicates.instanceOf(RichAttachmentView.class))
                .transform(GuavaUtil.cast(RichAttachmentView.class))
                .transform(GuavaUtil.doThis(richAttachmentView -> richAttachmentView.setOnAttachmentClickListener(onAttachmentClickListener)));
    }

    /** Attachment "see more" listener setter. **/
    public void setOnSeeMoreClickListener(RichAttachmentView.OnSeeMoreClickListener onSeeMoreClickListener)
    {
        seeMoreClickListener = onSeeMoreClickListener;
        // Same pattern as the attachment click listener: store it, then apply it to the existing
        // attachment view if there is one.
        ViewUtil.getChild(this)
                .firstMatch(Predicates.instanceOf(RichAttachmentView.class))
                .transform(GuavaUtil.cast(RichAttachmentView.class))
                .transform(GuavaUtil.doThis(rav -> rav.setOnSeeMoreClickListener(onSeeMoreClickListener)));
    }

    /** Survey completion listener setter. **/
    public void setOnSurveyCompletedListener(RichSurveyView.OnSurveyCompletedListener onSurveyCompletedListener)
    {
        surveyCompletedListener = onSurveyCompletedListener;
        // Same pattern for the survey view: stored for later and applied to the current survey if
        // present.
        ViewUtil.getChild(this)
                .firstMatch(Predicates.instanceOf(RichSurveyView.class))
                .transform(GuavaUtil.cast(RichSurveyView.class))
                .transform(GuavaUtil.doThis(view -> view.setOnSurveyCompletedListener(onSurveyCompletedListener)));
    }

    /** Sets survey. **/
    public void setSurvey(Integer realDiId, Survey survey)
    {
        // Goes through addView, so an existing survey view is reused and gets the current editable
        // state and completion listener before setSurvey.
        addView(RichSurveyView.class).setSurvey(realDiId, survey);
    }

    /** Set blocks from a list of parcelables. **/
    public void setTextFromParcelables(List<RichViewParcelable> richViewParcelables)
    {
        // Survey and attachment views are kept and reused.
        ViewUtil.removeChild(this, Predicates.and(
                Predicates.not(Predicates.instanceOf(RichSurveyView.class)),
                Predicates.not(Predicates.instanceOf(RichAttachmentView.class))
        ));

        for (RichViewParcelable parcelable : richViewParcelables) {
            // describeContents serves as a type tag. Other values are ignored.
            switch (parcelable.describeContents()) {
                case RichViewParcelable.RICH_ATTACHMENT_VIEW_TYPE:
                    addView(RichAttachmentView.class).setRichViewParcelable((RichAttachmentViewParcelable)parcelable);
                    break;

                case RichViewParcelable.RICH_HR_VIEW_TYPE:
                    // The parcelable's saved id replaces the generated one, so later lookups by id
                    // find the restored rule.
                    addView(RichHRView.class).setId(parcelable.getViewId());
                    break;

                case RichViewParcelable.RICH_GALLERY_VIEW_TYPE:
                    addView(RichGalleryView.class).setRichViewParcelable((RichGalleryViewParcelable)parcelable);
                    break;

                case RichViewParcelable.RICH_SURVEY_VIEW_TYPE:
                    addView(RichSurveyView.class).setRichViewParcelable((RichSurveyViewParcelable)parcelable);
                    break;

                case RichViewParcelable.RICH_TEXT_VIEW_TYPE:
                    addView(RichEditText.class).setRichViewParcelable((RichEditTextParcelable)parcelable);
                    break;
            }
        }
    }

    /** Transform the list of elements to a Json array. **/
    public JsonArray toJson()
    {
        // Children are walked in on-screen order. Survey and attachment views are left out, and
        // only RichView children count.
        JsonArray array = new JsonArray();
        FluentIterable.from(ViewUtil.getChildWithIndex(this))
                .transform(arg -> arg.second)
                .filter(Predicates.and(
                        Predicates.instanceOf(RichView.class),
                        Predicates.not(Predicates.instanceOf(RichSurveyView.class)),
                        Predicates.not(Predicates.instanceOf(RichAttachmentView.class))
                ))
                .transform(arg -> (RichView)arg)
                .transformAndConcat(arg -> Lists.newArrayList(arg.toJson()))
                .forEach(array::add);

        return array;
    }
}
