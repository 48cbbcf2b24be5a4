/*
 * Binds the ten-years promo card, whose three thumbnail slots are filled from the item's
 * thumbnails and padded with two drawables when fewer than three exist. Each image gets a white
 * border, a shadow and a transparent outline. A 250 ms animator restarts each time the view
 * attaches and slides the thumbnails from offset positions back to their layout translations. The
 * title names the current month. Tapping the card posts PageChangeEvent(6), the ten-years tab in
 * GalleriesTabs. The close button calls CloseTenYearsBlock and posts CloseTenYearsBlockEvent.
 */
package lv.zentabex.app.sections.galleries.holders;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;

import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import lv.zentabex.api.gallery.CloseTenYearsBlock;
import lv.zentabex.api.gallery.struct.Thumbnail;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.events.CloseTenYearsBlockEvent;
import lv.zentabex.app.sections.galleries.events.PageChangeEvent;
import lv.zentabex.app.sections.galleries.models.TenYearInfoItem;
import lv.zentabex.app.utils.glide.transformations.BorderTransformation;
import lv.zentabex.app.utils.glide.transformations.ShadowTransformation;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.views.image.RepeatImageView;

import org.greenrobot.eventbus.EventBus;

public class TenYearInfoHolder extends RecyclerHolder<TenYearInfoItem> implements ValueAnimator.AnimatorUpdateListener {
    public ImageView leftThumb;
    public ImageView centerThumb;
    public ImageView rightThumb;
    public TextView title;
    RepeatImageView topClouds;
    RepeatImageView bottomClouds;
    /**
     * Layout translations captured once in the constructor; onAnimationUpdate offsets every frame
     * from these.
     */
    private final float leftThumbStartY;
    private final float centerThumbStartY;
    private final float rightThumbStartY;
    private final float leftThumbStartX;
    private final float rightThumbStartX;
    /**
     * Runs 0 to 1, and each value is applied to the thumbnails in onAnimationUpdate.
     */
    private final ValueAnimator animator;

    @Override
    public void setItem(TenYearInfoItem data) {
        // Stores this holder as the view's tag, making it reachable from the view.
        itemView.setTag(this);

        // Filled images get a 4dp border and padding drawables a 6dp one. All share a 2dp shadow
        // and a 1dp transparent outline, applied in that order by MultiTransformation.
        int borderSize = MetricsHelper.dpToPxRound(4);
        BorderTransformation borderTransformation = new BorderTransformation(borderSize, Color.WHITE);

        int littleThumbBorderSize = MetricsHelper.dpToPxRound(6);
        BorderTransformation littleBorderTransformation = new BorderTransformation(littleThumbBorderSize, Color.WHITE);

        ShadowTransformation shadowTransformation = new ShadowTransformation(Color.parseColor("#1E000000"), MetricsHelper.dpToPxRound(2), 0, MetricsHelper.dpToPxRound(2));

        BorderTransformation borderOutlineTransformation = new BorderTransformation(MetricsHelper.dpToPxRound(1), Color.TRANSPARENT);
        MultiTransformation<Bitmap> leftAndRightThumbTransformation = new MultiTransformation<>(littleBorderTransformation, shadowTransformation, borderOutlineTransformation);
        MultiTransformation<Bitmap> centerThumbTransformation       = new MultiTransformation<>(borderTransformation, shadowTransformation, borderOutlineTransformation);

        List<Thumbnail> thumbnails = data.getThumbnails();
        // One thumbnail goes in the center, with the vasara and rudens drawables on the left and
        // right.
        if(thumbnails.size() == 1) {
            Glide.with(getContext()).load(R.drawable.vasara)
                    .transform(leftAndRightThumbTransformation)
                    .placeholder(R.color.white)
                    .into(leftThumb);

            Glide.with(getContext()).load(thumbnails.get(0).image.gm)
                    .transform(centerThumbTransformation)
                    .placeholder(R.color.white)
                    .into(centerThumb);

            Glide.with(getContext()).load(R.drawable.rudens)
                    .transform(leftAndRightThumbTransformation)
                    .placeholder(R.color.white)
                    .into(rightThumb);
            return;
        }
        else if(thumbnails.size() == 2){
            Glide.with(getContext()).load(thumbnails.get(0).image.gm)
                    .transform(centerThumbTransformation)
                    .placeholder(R.color.white)
                    .into(leftThumb);

            boolean showRudens = new Random().nextBoolean();

            Glide.with(getContext()).load(showRudens ? R.drawable.rudens : R.drawable.vasara)
                    .transform(leftAndRightThumbTransformation)
                    .placeholder(R.color.white)
                    .into(centerThumb);

            Glide.with(getContext()).load(thumbnails.get(1).image.gm)
                    .transform(centerThumbTransformation)
                    .placeholder(R.color.white)
                    .into(rightThumb);
            return;
        }

        // Three or more thumbnails fill left, center and right in list order; any beyond the third
        // are not shown.
        Glide.with(getContext()).load(thumbnails.get(0).image.gm)
                .transform(centerThumbTransformation)
                .placeholder(R.color.white)
                .into(leftThumb);

        Glide.with(getContext()).load(thumbnails.get(1).image.gm)
                .transform(centerThumbTransformation)
                .placeholder(R.color.white)
                .into(centerThumb);

        Glide.with(getContext()).load(thumbnails.get(2).image.gm)
                .transform(centerThumbTransformation)
                .placeholder(R.color.white)
                .into(rightThumb);
    }

    public TenYearInfoHolder(View view) {
        super(view);
        topClouds = view.findViewById(R.id.top_clouds);
        bottomClouds = view.findViewById(R.id.bottom_clouds);
        leftThumb = view.findViewById(R.id.left_thumbnail);
        centerThumb = view.findViewById(R.id.center_thumbnail);
        rightThumb = view.findViewById(R.id.right_thumbnail);
        title = view.findViewById(R.id.title);
        view.findViewById(R.id.close_button).setOnClickListener(this::onCloseButtonClick);

        // Read before any animation runs, so these are the layout's resting offsets.
        leftThumbStartY = leftThumb.getTranslationY();
        centerThumbStartY = centerThumb.getTranslationY();
        rightThumbStartY = rightThumb.getTranslationY();
        leftThumbStartX = leftThumb.getTranslationX();
        rightThumbStartX = rightThumb.getTranslationX();

        animator = ValueAnimator.ofFloat(0, 1f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // MILLISECONDS.toMillis leaves 250 unchanged, so the duration is 250 ms.
        animator.setDuration(TimeUnit.MILLISECONDS.toMillis(250));
        animator.addUpdateListener(this);

        // The month name is capitalized, for example "MARCH" becomes "March". An empty name skips
        // the substring calls.
        String name = DateFormat.getMonth(getContext(), Calendar.getInstance().get(Calendar.MONTH));
        if(name.length() > 0){
            name = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
        }
        title.setText(String.format(getString(R.string.ten_year_title_placeholder), name));

        // Position 6 equals GalleriesTabs.TAB_TEN_YEARS, which switches its pager there when
        // started.
        view.setOnClickListener((v) -> EventBus.getDefault().post(new PageChangeEvent(6)));
        topClouds.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_img_cloud_z0, null));
        bottomClouds.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_img_cloud_z1, null));
    }

    private void onCloseButtonClick(View v) {
        onCloseClick();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();

        // At progress 0 the left thumb sits half its width right and its full height up; at 1 it
        // returns to its start. Example: width 200, height 100, progress 0.5 gives start x + 50
        // and start y - 50. Width / 2 uses integer division.
        leftThumb.setTranslationX(leftThumbStartX + (leftThumb.getWidth()/2) - ((leftThumb.getWidth()/2) * progress));
        leftThumb.setTranslationY(leftThumbStartY + -leftThumb.getHeight() + (leftThumb.getHeight() * progress));

        // The center thumb moves only vertically, from one height above its start down to it.
        centerThumb.setTranslationY(centerThumbStartY + -centerThumb.getHeight() + (centerThumb.getHeight() * progress));

        // Mirrors the left thumb: it starts half its width to the left and one height up, then
        // slides back to its start.
        rightThumb.setTranslationX(rightThumbStartX + -(rightThumb.getWidth()/2) + ((rightThumb.getWidth()/2) * progress));
        rightThumb.setTranslationY(rightThumbStartY + -rightThumb.getHeight() + (rightThumb.getHeight() * progress));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // end() first makes a running animation jump to its final values, so start() always
        // replays from 0 on each attach.
        animator.end();
        animator.start();
    }

    public void onCloseClick() {
        // Sends the close request to the API and posts the bus event without waiting for the
        // call's result.
        App.getInstance().call(new CloseTenYearsBlock());
        EventBus.getDefault().post(new CloseTenYearsBlockEvent());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation when the view leaves the window, so no updates reach a detached
        // view.
        animator.cancel();
        animator.end();
    }
}
