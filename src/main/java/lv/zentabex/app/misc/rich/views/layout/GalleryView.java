/*
 * Shows one to four media thumbnails as tiles inside a RelativeLayout, with a "+N" badge when more
 * than four items are given and a play glyph over video or embedded items. setMedia is the entry
 * point. It picks a portrait or landscape arrangement from the first item's size, builds one
 * ImageView per tile through a layout helper, and stores the image URIs. onMeasure then makes
 * multi-tile grids square and writes each tile's pixel size into its layout params, relying on the
 * views list order in which index 0 is the large tile. show and hide start and cancel Glide loads
 * into those tiles, and the shown flag lets setMedia reload images after it rebuilds the tiles.
 */
package lv.zentabex.app.misc.rich.views.layout;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.provider.image.items.MediaItem;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;

/**
 * Tiles are placed by RelativeLayout rules that refer to each other's ids, so each tile gets
 * setId(generateViewId()) before a later tile's rules reference it.
 */
public class GalleryView extends RelativeLayout {

    /**
     * Values stored in orientation. setMedia picks LANDSCAPE only when the first item is strictly
     * wider than it is tall, so a square item counts as PORTRAIT.
     */
    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 1;

    private int orientation;
    /**
     * Kept so that setMedia can reattach it to the tiles it creates during a rebuild.
     */
    private OnMediaClickListener clickListener;
    /**
     * True between show and hide. It stops repeated loading or clearing, and tells setMedia
     * whether to reload images into the rebuilt tiles.
     */
    private boolean shown = false;
    /**
     * Tiles in the order they were created. The index is both the media item index passed to the
     * click listener and the index into imageUrls used by show. Starts as the immutable empty list
     * and is replaced by setMedia.
     */
    private List<ImageView> views = Collections.emptyList();
    /**
     * Gap in pixels, 1.5 dp rounded. Layouts apply it as a margin on each side of a seam, so
     * adjacent tiles end up two spacings apart.
     */
    private final int spacing;
    /**
     * One URI per media item, including items past the fourth that get no tile. show reads only as
     * many entries as there are tiles.
     */
    private List<Uri> imageUrls = Collections.emptyList();


    public GalleryView(Context context) {
        this(context, null);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Computed here because the field is final, and the other two constructors chain to this
        // one.
        spacing = MetricsHelper.dpToPxRound(1.5f);
    }

    /**
     * Covers the tile with id anchor by aligning all four edges to it, and shows "+count" centred
     * on a half-transparent black background. It is added after the tile, so it draws on top. For
     * seven media items layoutMany passes 7 - 4, which shows "+3".
     */
    private void addCountOverlay(int anchor, int count) {
        TextView textView = new TextView(getContext());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutParams.addRule(ALIGN_LEFT, anchor);
        layoutParams.addRule(ALIGN_TOP, anchor);
        layoutParams.addRule(ALIGN_RIGHT, anchor);
        layoutParams.addRule(ALIGN_BOTTOM, anchor);
        textView.setLayoutParams(layoutParams);

        textView.setText("+" + count);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.argb(127, 0, 0, 0));
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_medium));
        addView(textView);
    }

    /**
     * Centres a play glyph over the tile with id anchor. A LinearLayout is aligned to the tile's
     * four edges so that its CENTER gravity puts the icon in the middle of the tile. bigButton
     * chooses 56 dp instead of 24 dp.
     */
    private void addPlayIcon(int anchor, boolean bigButton) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutParams.addRule(ALIGN_LEFT, anchor);
        layoutParams.addRule(ALIGN_TOP, anchor);
        layoutParams.addRule(ALIGN_RIGHT, anchor);
        layoutParams.addRule(ALIGN_BOTTOM, anchor);
        linearLayout.setLayoutParams(layoutParams);

        int sizeDp = bigButton ? 56 : 24;
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                MetricsHelper.dpToPxRound(sizeDp),
                MetricsHelper.dpToPxRound(sizeDp)
        ));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.player_controls_play, null));
        linearLayout.addView(imageView);
        addView(linearLayout);
    }

    /**
     * Creates two tiles: side by side in PORTRAIT, or stacked with v2 below v1 in LANDSCAPE. The
     * sizes given here do not last, because onMeasure overwrites them with half the width minus
     * spacing.
     */
    private void layoutTwo() {
        if (orientation == PORTRAIT) {
            ImageView v1 = new ImageView(getContext());
            v1.setId(generateViewId());
            LayoutParams lp = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(ALIGN_PARENT_TOP);
            // The right margin on the first tile and the left margin on the second put two
            // spacings between the tiles.
            lp.setMargins(0, 0, spacing, 0);
            v1.setLayoutParams(lp);
            addView(v1);
            views.add(v1);
            ImageView v2 = new ImageView(getContext());
            v2.setId(generateViewId());
            lp = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            lp.addRule(LEFT_OF, v1.getId());
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(ALIGN_PARENT_TOP);
            lp.setMargins(spacing, 0, 0, 0);
            v2.setLayoutParams(lp);
            addView(v2);
            views.add(v2);
        } else if (orientation == LANDSCAPE) {
            ImageView v1 = new ImageView(getContext());
            v1.setId(generateViewId());
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            );
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(ALIGN_PARENT_TOP);
            lp.addRule(ALIGN_PARENT_RIGHT);
            // The bottom margin here and the top margin on v2 form the horizontal seam between the
            // stacked tiles.
            lp.setMargins(0, 0, 0, spacing);
            v1.setLayoutParams(lp);
            addView(v1);
            views.add(v1);
            ImageView v2 = new ImageView(getContext());
            v2.setId(generateViewId());
            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            );
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(BELOW, v1.getId());
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.setMargins(0, spacing, 0, 0);
            v2.setLayoutParams(lp);
            addView(v2);
            views.add(v2);
        }
    }

    /**
     * Builds exactly four tiles whatever size is. Items past the fourth get no tile and are only
     * counted in the overlay. PORTRAIT puts a large v1 on the left with v2, v3 and v4 in a column
     * pinned to the right. LANDSCAPE puts v1 across the top with v2, v3 and v4 in a row beneath
     * it, chained by RIGHT_OF.
     */
    private void layoutMany(int size) {
        if (orientation == PORTRAIT) {
            ImageView v1 = new ImageView(getContext());
            v1.setId(generateViewId());
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(ALIGN_PARENT_TOP);
            lp.setMargins(0, 0, spacing, 0);
            v1.setLayoutParams(lp);
            addView(v1);
            views.add(v1);
            ImageView v2 = new ImageView(getContext());
            v2.setId(generateViewId());
            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(LEFT_OF, v1.getId());
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(ALIGN_PARENT_TOP);
            lp.setMargins(spacing, 0, 0, spacing);
            v2.setLayoutParams(lp);
            addView(v2);
            views.add(v2);
            ImageView v3 = new ImageView(getContext());
            v3.setId(generateViewId());
            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            );
            lp.addRule(LEFT_OF, v1.getId());
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(BELOW, v2.getId());
            lp.setMargins(spacing, spacing, 0, spacing);
            v3.setLayoutParams(lp);
            addView(v3);
            views.add(v3);

            ImageView v4 = new ImageView(getContext());
            v4.setId(generateViewId());
            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(LEFT_OF, v1.getId());
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            // Tied to both v3 and the parent bottom, so the last tile in the column reaches the
            // lower edge.
            lp.addRule(BELOW, v3.getId());
            lp.setMargins(spacing, spacing, 0, 0);
            v4.setLayoutParams(lp);
            addView(v4);
            views.add(v4);
            // size - 4 is the number of items without a tile. With exactly four items no badge is
            // added.
            if (size > 4) {
                addCountOverlay(v4.getId(), size - 4);
            }
        } else if (orientation == LANDSCAPE) {
            ImageView v1 = new ImageView(getContext());
            v1.setId(generateViewId());
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(ALIGN_PARENT_TOP);
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.setMargins(0, 0, 0, spacing);
            v1.setLayoutParams(lp);
            addView(v1);
            views.add(v1);
            ImageView v2 = new ImageView(getContext());
            v2.setId(generateViewId());
            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(BELOW, v1.getId());
            lp.setMargins(0, spacing, spacing, 0);
            v2.setLayoutParams(lp);
            addView(v2);
            views.add(v2);
            ImageView v3 = new ImageView(getContext());
            v3.setId(generateViewId());
            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(RIGHT_OF, v2.getId());
            lp.addRule(BELOW, v1.getId());
            lp.setMargins(spacing, spacing, spacing, 0);
            v3.setLayoutParams(lp);
            addView(v3);
            views.add(v3);

            ImageView v4 = new ImageView(getContext());
            v4.setId(generateViewId());
            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(BELOW, v1.getId());
            // The last tile in the row is tied to both v3 and the parent's right edge, so the row
            // reaches the right side.
            lp.addRule(RIGHT_OF, v3.getId());
            lp.setMargins(spacing, spacing, 0, 0);
            v4.setLayoutParams(lp);
            addView(v4);
            views.add(v4);

            if (size > 4) {
                addCountOverlay(v4.getId(), size - 4);
            }
        }
    }

    /**
     * Used for a single item. The tile spans the full width, and AspectRatioImageView is given
     * width / height of the item, for example 1600 × 900 gives a ratio of about 1.78.
     */
    private void addSingleImage(float width, float height) {
        AspectRatioImageView imageView = new AspectRatioImageView(getContext());
        imageView.setId(generateViewId());
        imageView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ));
        addView(imageView);
        imageView.setDominantMeasurement(0);
        imageView.setAspectRatio(width / height);
        imageView.setAspectRatioEnabled(true);
        views.add(imageView);
    }

    /**
     * Same arrangement as layoutMany without the fourth tile. PORTRAIT has a large left tile with
     * two tiles stacked at the right. LANDSCAPE has a wide top tile with two side-by-side tiles
     * below it.
     */
    private void layoutThree() {
        if (orientation == PORTRAIT) {
            ImageView v1 = new ImageView(getContext());
            v1.setId(generateViewId());
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(ALIGN_PARENT_TOP);
            lp.setMargins(0, 0, spacing, 0);
            v1.setLayoutParams(lp);
            addView(v1);
            views.add(v1);
            ImageView v2 = new ImageView(getContext());
            v2.setId(generateViewId());
            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(LEFT_OF, v1.getId());
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(ALIGN_PARENT_TOP);
            lp.setMargins(spacing, 0, 0, spacing);
            v2.setLayoutParams(lp);
            addView(v2);
            views.add(v2);
            ImageView v3 = new ImageView(getContext());
            v3.setId(generateViewId());
            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(LEFT_OF, v1.getId());
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.addRule(BELOW, v2.getId());
            lp.setMargins(spacing, spacing, 0, 0);
            v3.setLayoutParams(lp);
            addView(v3);
            views.add(v3);
        } else if (orientation == LANDSCAPE) {
            ImageView v1 = new ImageView(getContext());
            v1.setId(generateViewId());
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            );
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(ALIGN_PARENT_TOP);
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.setMargins(0, 0, 0, spacing);
            v1.setLayoutParams(lp);
            addView(v1);
            views.add(v1);
            ImageView v2 = new ImageView(getContext());
            v2.setId(generateViewId());
            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(BELOW, v1.getId());
            lp.setMargins(0, spacing, spacing, 0);
            v2.setLayoutParams(lp);
            addView(v2);
            views.add(v2);
            ImageView v3 = new ImageView(getContext());
            v3.setId(generateViewId());
            lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(BELOW, v1.getId());
            lp.addRule(RIGHT_OF, v2.getId());
            lp.setMargins(spacing, spacing, 0, 0);
            v3.setLayoutParams(lp);
            addView(v3);
            views.add(v3);
        }
    }

    /**
     * Cancels pending loads and releases the images on every tile, and does nothing when already
     * hidden. The tiles themselves stay in place for a later show.
     */
    public void hide() {
        if (shown) {
            shown = false;
            for (ImageView imageView : views) {
                Glide.with(imageView).clear(imageView);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A single tile keeps the normal measure, so its aspect ratio decides the height.
        if (views.size() == 1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Passing the width spec as the height spec makes a multi-tile gallery square. The loops
        // below then write each tile's pixel size into its layout params.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        if (views.size() == 2) {
            if (orientation == PORTRAIT) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                for (ImageView imageView : views) {
                    // Example with width 1080 and spacing 3: each portrait tile becomes 1080 / 2 -
                    // 3 = 537 wide and 1080 tall. Subtracting spacing offsets the margin on each
                    // tile.
                    imageView.getLayoutParams().width = width / 2 - spacing;
                    imageView.getLayoutParams().height = width;
                }
            } else if (orientation == LANDSCAPE) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                for (ImageView imageView : views) {
                    imageView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
                    imageView.getLayoutParams().height = width / 2 - spacing;
                }
            }
        } else if (views.size() == 3) {
            if (orientation == PORTRAIT) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                for (int index = 0; index < views.size(); index++) {
                    if (index == 0) {
                        views.get(index).getLayoutParams().height = width;
                        // The large tile takes two thirds. At width 1080 and spacing 3 it is
                        // round(720 - 3) = 717 wide, and the two small tiles are round(360 - 3) =
                        // 357 wide and 540 - 3 = 537 tall.
                        views.get(index).getLayoutParams().width = Math.round(width * 2 / 3f - spacing);
                    } else {
                        views.get(index).getLayoutParams().height = (width / 2 - spacing);
                        views.get(index).getLayoutParams().width = Math.round(width / 3f - spacing);
                    }
                }
            } else if (orientation == LANDSCAPE) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                for (int index = 0; index < views.size(); index++) {
                    if (index == 0) {
                        views.get(index).getLayoutParams().height = Math.round(width * 2 / 3f - spacing);
                        views.get(index).getLayoutParams().width = width;
                    } else {
                        // In landscape the two lower tiles split the width: at 1080 and spacing 3
                        // each is 537 wide and round(360 - 3) = 357 tall.
                        views.get(index).getLayoutParams().width = width / 2 - spacing;
                        views.get(index).getLayoutParams().height = Math.round(width / 3f - spacing);
                    }
                }
            }
        } else if (views.size() == 4) {
            if (orientation == PORTRAIT) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                for (int index = 0; index < views.size(); index++) {
                    if (index == 0) {
                        views.get(index).getLayoutParams().height = width;
                        views.get(index).getLayoutParams().width = Math.round(width * 2 / 3f - spacing);
                    } else {
                        // Three small tiles share the height across two seams. At width 1080 and
                        // spacing 3 each is 360 - 12 / 3 = 356 tall, using integer division
                        // throughout.
                        views.get(index).getLayoutParams().height = (width / 3 - spacing * 4 / 3);
                        views.get(index).getLayoutParams().width = Math.round(width / 3f - spacing);
                    }
                }
            } else if (orientation == LANDSCAPE) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                for (int index = 0; index < views.size(); index++) {
                    if (index == 0) {
                        views.get(index).getLayoutParams().height = Math.round(width * 2 / 3f - spacing);
                        // The landscape large tile spans the full width. The three tiles below
                        // split that width into thirds with the same formula the portrait column
                        // uses for height.
                        views.get(index).getLayoutParams().width = LayoutParams.MATCH_PARENT;
                    } else {
                        views.get(index).getLayoutParams().width = width / 3 - spacing * 4 / 3;
                        views.get(index).getLayoutParams().height = Math.round(width / 3f - spacing);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the gallery for a new list. The list must not be empty, because get(0) is read
     * unconditionally, and the first item alone decides orientation. removeAllViews also drops
     * overlays and play icons left from an earlier call.
     */
    public void setMedia(List<MediaItem> imageItems) {
        // Old loads are cleared while the old tiles are still reachable through views, before
        // those tiles are discarded.
        if (shown) {
            for (ImageView imageView : views) {
                Glide.with(imageView).clear(imageView);
            }
        }
        views.clear();
        views = new ArrayList<>(imageItems.size());
        imageUrls.clear();
        // Collections2.transform returns a lazy view, so it is copied into an ArrayList to fix the
        // URIs as they are now.
        imageUrls = new ArrayList<>(Collections2.transform(imageItems, MediaItem::getImage));
        removeAllViews();
        MediaItem first = imageItems.get(0);
        float width = first.getWidth();
        float height = first.getHeight();
        // Example: 1920 × 1080 gives LANDSCAPE, while 1080 × 1920 or 1000 × 1000 gives PORTRAIT.
        orientation = width > height ? LANDSCAPE : PORTRAIT;
        if (imageItems.size() == 1) {
            addSingleImage(width, height);
        } else if (imageItems.size() == 2) {
            layoutTwo();
        } else if (imageItems.size() == 3) {
            layoutThree();
        } else {
            // Four or more items all go here. Only the count beyond four changes the result,
            // through the badge.
            layoutMany(imageItems.size());
        }

        for (ImageView imageView : views) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Loops over tiles, not items, so only items that own a tile can get a play icon. A
        // non-null, non-empty video or embed marks an item as playable.
        for (int i = 0; i < views.size(); i++) {
            MediaItem mediaItem = imageItems.get(i);
            if (Strings.nullToEmpty(mediaItem.getVideo()).length() > 0 ||
                Strings.nullToEmpty(mediaItem.getEmbed()).length() > 0) {
                // The small icon goes on the small tiles of a three- or four-tile grid. The large
                // first tile and the tiles of one- and two-item grids get the 56 dp icon.
                if (views.size() >= 3 && i != 0) {
                    addPlayIcon(views.get(i).getId(), false);
                } else {
                    addPlayIcon(views.get(i).getId(), true);
                }
            }
        }

        // Resetting shown first lets show pass its guard and load the new URIs into the new tiles.
        if (shown) {
            shown = false;
            show();
        }

        // Reapplies the stored listener to the fresh tiles, which have none yet.
        setOnMediaClickListener(clickListener);
        requestLayout();
        invalidate();
    }

    /**
     * Has no members, and SOURCE retention drops it at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }

    /**
     * Binds tile i to onImageClick(i), so the index matches the item's position in the list given
     * to setMedia. A null listener detaches the handlers and makes every tile unclickable again.
     */
    public void setOnMediaClickListener(OnMediaClickListener clickListener) {
        this.clickListener = clickListener;
        for (int i = 0; i < views.size(); i++) {
            if (clickListener != null) {
                // Copied into a final local because the lambda cannot capture the changing loop
                // variable.
                final int index = i;
                views.get(i).setOnClickListener(view -> clickListener.onImageClick(index));
                views.get(i).setClickable(true);
            } else {
                views.get(i).setOnClickListener(null);
                views.get(i).setClickable(false);
            }
        }
    }

    /**
     * Starts a Glide load for each tile with center crop and a 500 ms cross-fade, and does nothing
     * if already shown. It relies on imageUrls having at least views.size() entries, which
     * setMedia ensures.
     */
    public void show() {
        if (!shown) {
            shown = true;
            for (int i = 0; i < views.size(); i++) {
                Glide.with(getContext())
                        .load(imageUrls.get(i))
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(views.get(i));
            }
        }
    }

    @FunctionalInterface
    public interface OnMediaClickListener {
        /**
         * Receives the position of the clicked tile, which is 0 to 3 because no layout creates
         * more than four tiles.
         */
        void onImageClick(int index);
    }
}
