/*
 * Binds the typing indicator row of a conversation: up to four avatars of the users currently
 * writing, a "+N" count for the rest, and three dots that pulse in turn. setItem updates
 * visibility and loads avatars with Glide inside a delayed transition, and makes sure the dot
 * animator runs. The animator loops its value from 0 to 3 forever, and onAnimationUpdate maps each
 * third of that range to one dot shrinking and the next one growing. An attach-state listener
 * starts the animator when the row is attached and cancels it when detached.
 */
package lv.zentabex.app.sections.conversations.conversation.viewholders;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.conversation.items.WriteEventItem;
import lv.zentabex.app.utils.ActivityUtils;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class WriteEventHolder extends RecyclerHolder<WriteEventItem> implements ValueAnimator.AnimatorUpdateListener {


    private final float baseScale = 1f;
    private final float maxScale = 1.5f;
    /**
     * This is how much a dot grows over one third of the cycle: 1.5 - 1 = 0.5.
     */
    private final float scaleStep = maxScale - baseScale;
    public TextView writingCount;
    List<ImageView> writingImages;
    List<View> dotViews;

    private final ValueAnimator dotAnimator;


    @Override
    public void setItem(WriteEventItem item) {
        // Lets the framework animate the visibility changes made below in this bind.
        TransitionManager.beginDelayedTransition((ViewGroup) itemView);

        // Prepare for new data
        int count = item.getWriteUsers().size();
        for (int i = 0; i < writingImages.size(); i++) {
            writingImages.get(i).setVisibility(i < count ? View.VISIBLE : View.GONE);
        }
        // Image loading is skipped when the context is not an Activity or ActivityUtils.isValid
        // rejects it.
        if (getContext() instanceof Activity) {
            if (ActivityUtils.isValid((Activity) getContext())) {
                // Loads at most as many avatars as there are image slots, so with 6 writers only
                // the first 4 are loaded.
                for (int i = 0; i < (count > writingImages.size() ? writingImages.size() : count); i++) {
                    WriteEventItem.WriteUser u = item.getWriteUsers().get(i);
                    Glide.with(getContext()).load(u.getImage()).circleCrop().into(writingImages.get(i));
                }
            }
        }
        // Show how many writing users did not fit into the images
        if (count > writingImages.size()) {
            writingCount.setVisibility(View.VISIBLE);
            // Example: 6 writers and 4 slots show "+2".
            writingCount.setText("+" + (count - writingImages.size()));
        } else {
            writingCount.setVisibility(View.GONE);
        }
        // Start progress dots animation if needed
        if (!dotAnimator.isRunning()) {
            dotAnimator.end();
            dotAnimator.start();
        }
    }

    public WriteEventHolder(View view) {
        super(view);
        // Set up views
        writingCount = view.findViewById(R.id.writing_count);

        writingImages = Arrays.asList(
                (ImageView) view.findViewById(R.id.writing1),
                (ImageView) view.findViewById(R.id.writing2),
                (ImageView) view.findViewById(R.id.writing3),
                (ImageView) view.findViewById(R.id.writing4)
        );

        dotViews = Arrays.asList(
                view.findViewById(R.id.dot1),
                view.findViewById(R.id.dot2),
                view.findViewById(R.id.dot3)
        );

        // Progress dots subtle scaling animation
        dotAnimator = ValueAnimator.ofFloat(0, 3);
        dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotAnimator.setInterpolator(new LinearInterpolator());
        // One loop from 0 to 3 takes 600 ms, so each dot's phase lasts 200 ms. The linear
        // interpolator keeps the value proportional to elapsed time.
        dotAnimator.setDuration(600);
        dotAnimator.addUpdateListener(this);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!dotAnimator.isRunning()) {
                    dotAnimator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops the endlessly repeating animator while the row is off-window; attaching
                // the row again restarts it.
                dotAnimator.cancel();
            }
        });
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float currProgress = (float) animation.getAnimatedValue();
        // Each third of the cycle shrinks the previous dot and grows the next one
        if (currProgress >= 0 && currProgress <= 1) {
            // Example: a value of 0.5 gives scale 0.25, so dot 3 falls to 1.25 and dot 1 rises to
            // 1.25. At exactly 1 or 2 the earlier branch wins, because the ranges share their
            // ends.
            float scale = (currProgress * scaleStep);
            dotViews.get(2).setScaleX(maxScale - scale);
            dotViews.get(2).setScaleY(maxScale - scale);
            dotViews.get(0).setScaleX(baseScale + scale);
            dotViews.get(0).setScaleY(baseScale + scale);
        } else if (currProgress >= 1 && currProgress <= 2) {
            float scale = ((currProgress - 1) * scaleStep);
            dotViews.get(0).setScaleX(maxScale - scale);
            dotViews.get(0).setScaleY(maxScale - scale);
            dotViews.get(1).setScaleX(baseScale + scale);
            dotViews.get(1).setScaleY(baseScale + scale);
        } else if (currProgress >= 2 && currProgress <= 3) {
            float scale = ((currProgress - 2) * scaleStep);
            dotViews.get(1).setScaleX(maxScale - scale);
            dotViews.get(1).setScaleY(maxScale - scale);
            dotViews.get(2).setScaleX(baseScale + scale);
            dotViews.get(2).setScaleY(baseScale + scale);
        }
    }
}
