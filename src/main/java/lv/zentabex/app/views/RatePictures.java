/*
 * Shows a deck of three stacked cards that display consecutive items from a list, with the current
 * item on the top card and the next two peeking out behind it. The three card views are never
 * rebuilt; `state` records which physical card is currently on top, and `next`/`previous` rotate
 * that role while animating the cards between the front, middle and back poses. After each step,
 * `addItemHolder` binds items `position`, `position + 1` and `position + 2` to the cards in
 * top-to-bottom order. The view's tag must be a `SpotlightItem`, whose `pictureIndex` is kept
 * equal to `position`.
 */
package lv.zentabex.app.views;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.models.SpotlightItem;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

import timber.log.Timber;

public class RatePictures extends RelativeLayout {
    // 1, 2 or 3: which of the three cards currently shows the current item
    private int state = 1;
    private CardView frontCard;
    private CardView middleCard;
    private CardView backCard;
    private LayoutInflater inflater;
    /**
     * True from the start of `next`/`previous` until the deciding animation ends; while set,
     * further navigation calls are ignored so the rotation in `state` cannot get ahead of the
     * cards on screen.
     */
    private boolean animating = false;
    /**
     * Index into `items` of the item on the top card. The shown code never clamps it, so callers
     * must keep it in range or `items.get` throws.
     */
    private int position = 0;
    private List<RecyclerItem<?>> items;
    /**
     * Holds only the forward slide-out animation, so it can be cancelled when the view is
     * detached.
     */
    private ViewPropertyAnimator pictureAnimator;
    private OnItemChangeListener itemChangeListener;
    /**
     * Pixel offsets for the back and middle poses, computed once from dp so the animations can
     * return cards to exactly the same spots.
     */
    private int backOffsetX;
    private int backOffsetY;
    private int middleOffsetX;
    private int middleOffsetY;

    public RatePictures(Context context) {
        this(context, null);
    }

    public RatePictures(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatePictures(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflater = LayoutInflater.from(context);

        frontCard = (CardView)inflater.inflate(R.layout.rate_vote_card, this, false);
        middleCard = (CardView)inflater.inflate(R.layout.rate_vote_card, this, false);
        backCard = (CardView)inflater.inflate(R.layout.rate_vote_card, this, false);
        // Adding order sets the first z-order: the card added last draws on top, so `frontCard`
        // starts as the top card.
        addView(backCard, new LayoutParams(MetricsHelper.dpToPxRound(310), MetricsHelper.dpToPxRound(310)));
        addView(middleCard, new LayoutParams(MetricsHelper.dpToPxRound(310), MetricsHelper.dpToPxRound(310)));
        addView(frontCard, new LayoutParams(MetricsHelper.dpToPxRound(310), MetricsHelper.dpToPxRound(310)));

        backOffsetY = MetricsHelper.dpToPxRound(20);
        backOffsetX = MetricsHelper.dpToPxRound(7);
        middleOffsetY = MetricsHelper.dpToPxRound(10);
        middleOffsetX = MetricsHelper.dpToPxRound(3);

        // With the pivot at the top edge, scaling shrinks a card upward. For example, the middle
        // card at 0.97741 of 310dp is about 303dp tall, and shifted down 10dp its bottom sits
        // about 3dp below the front card's bottom. The back card, at about 296dp tall and shifted
        // down 20dp, sits about 6dp below.
        backCard.setPivotY(0);
        middleCard.setPivotY(0);
        frontCard.setPivotY(0);
        backCard.setScaleX(0.95483f);
        backCard.setScaleY(0.95483f);
        backCard.setTranslationY(backOffsetY);
        backCard.setTranslationX(backOffsetX);
        middleCard.setScaleX(0.97741f);
        middleCard.setScaleY(0.97741f);
        middleCard.setTranslationY(middleOffsetY);
        middleCard.setTranslationX(middleOffsetX);
    }

    public void redraw() {
        // `items` must be set before this is called. An empty list leaves the cards unchanged.
        // Otherwise each case binds the same three positions, starting from whichever card `state`
        // says is on top.
        if (items.size() > 0) {
            switch (state) {
                case 2:
                    addItemHolder(position, middleCard);
                    addItemHolder(position + 1, backCard);
                    addItemHolder(position + 2, frontCard);
                    break;
                case 3:
                    addItemHolder(position, backCard);
                    addItemHolder(position + 1, frontCard);
                    addItemHolder(position + 2, middleCard);
                    break;
                default:
                    addItemHolder(position, frontCard);
                    addItemHolder(position + 1, middleCard);
                    addItemHolder(position + 2, backCard);
                    break;
            }
        }
    }

    public int getCount() {
        return items.size();
    }

    public int getPosition () {
        return position;
    }

    /**
     * Also writes the index into the tag, so the tag must already hold a `SpotlightItem` or the
     * cast throws.
     */
    public void setCurrentPosition(int position) {
        this.position = position;
        ((SpotlightItem)getTag()).pictureIndex = this.position;
    }

    public void setItems(List<RecyclerItem<?>> items) {
        this.items = items;
    }

    public RecyclerItem getCurrentItem() {
        return items.get(position);
    }

    /**
     * Positions outside the list hide the card with GONE, so at the end of the list the cards
     * behind the top one disappear. A null item leaves the card visible but keeps its previous
     * content.
     */
    public void addItemHolder(int position, CardView card) {
        if ((position >= 0) && (position < items.size())) {
            card.setVisibility(VISIBLE);
            RecyclerItem item = items.get(position);
            if (item != null) {
                // Clears the card first so each rebind leaves exactly one holder view inside it.
                card.removeAllViews();
                RecyclerHolder holder = item.instantiateViewHolder(card, null);
                card.addView(holder.itemView);
                item.setViewHolder(holder);
            }
        } else {
            card.setVisibility(GONE);
        }
    }

    public void next() {
        if (animating) return;
        animating = true;
        position++;

        animatePictures(true);
    }

    public void previous() {
        if (animating) return;
        animating = true;
        position--;

        animatePictures(false);
    }

    public void animatePictures(final boolean forward) {
        // Reads `position` after it has already been moved by `next`/`previous`, so the listener
        // and the tag both receive the new current item.
        int index = ((SpotlightItem)getTag()).pictureIndex = position;
        if (itemChangeListener != null)
            itemChangeListener.onItemChanged((RecyclerItem) items.get(index));
        View outgoingCard, incomingCard, secondaryCard;

        // Rotates roles. Forward turns state 1 into 2, 2 into 3 and 3 into 1; backward runs the
        // other way. For example, in state 1 the top card goes out forward while the middle card
        // becomes the new top.
        switch (state) {
            default:
                outgoingCard = frontCard;
                if (forward) {
                    incomingCard = middleCard;
                    secondaryCard = backCard;
                    state = 2;
                } else {
                    incomingCard = backCard;
                    secondaryCard = middleCard;
                    state = 3;
                }
                break;
            case 2:
                outgoingCard = middleCard;
                if (forward) {
                    incomingCard = backCard;
                    secondaryCard = frontCard;
                    state = 3;
                } else {
                    incomingCard = frontCard;
                    secondaryCard = backCard;
                    state = 1;
                }
                break;
            case 3:
                outgoingCard = backCard;
                if (forward) {
                    incomingCard = frontCard;
                    secondaryCard = middleCard;
                    state = 1;
                } else {
                    incomingCard = middleCard;
                    secondaryCard = frontCard;
                    state = 2;
                }
                break;
        }

        if (forward) {
            // This branch only runs when `forward` is true, so the ternary always gives -1 and the
            // top card slides left by the view's width.
            pictureAnimator = outgoingCard.animate().setStartDelay(0).translationX((forward ? -1 : 1) * getMeasuredWidth()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    Timber.d("onAnimationEnd " + state);

                    // Binding and z-reordering wait until the outgoing card is off screen, so the
                    // visible cards never change content mid-slide. The trace is: from state 1 at
                    // position 4, `next` makes position 5 and state 2, the middle card shows 5,
                    // the back card 6, and the old front card 7.
                    animating = false;
                    // Each pair of `bringToFront` calls puts the new top card last; the card not
                    // named ends up at the bottom.
                    switch (state) {
                        case 2:
                            backCard.bringToFront();
                            middleCard.bringToFront();
                            addItemHolder(position, middleCard);
                            addItemHolder(position + 1, backCard);
                            addItemHolder(position + 2, frontCard);
                            break;
                        case 3:
                            frontCard.bringToFront();
                            backCard.bringToFront();
                            addItemHolder(position, backCard);
                            addItemHolder(position + 1, frontCard);
                            addItemHolder(position + 2, middleCard);
                            break;
                        default:
                            middleCard.bringToFront();
                            frontCard.bringToFront();
                            addItemHolder(position, frontCard);
                            addItemHolder(position + 1, middleCard);
                            addItemHolder(position + 2, backCard);
                            break;
                    }

                    // The outgoing card is now beneath the others, so it can jump from off screen
                    // straight to the back x offset, then shrink and drop into the back pose.
                    outgoingCard.setTranslationX(backOffsetX);
                    outgoingCard.animate().setStartDelay(0).alpha(1).translationY(backOffsetY).translationX(backOffsetX).scaleX(0.95483f).scaleY(0.95483f).setListener(null);
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
            // Runs alongside the slide-out, moving the old middle card up to the full-size front
            // pose and the old back card into the middle pose.
            incomingCard.animate().setStartDelay(0).translationX(0).translationY(0).scaleX(1).scaleY(1).alpha(1).setListener(null);
            secondaryCard.animate().setStartDelay(0).alpha(1).translationY(middleOffsetY).translationX(middleOffsetX).scaleX(0.97741f).scaleY(0.97741f).setListener(null);
        } else {

            // Going backward, binding happens before the animation, because the incoming card must
            // already show the previous item as it slides in. Here `state` has already been
            // rotated, so `redraw` binds for the new arrangement.
            redraw();

            // The incoming card is raised last so it slides in above the other two.
            secondaryCard.bringToFront();
            outgoingCard.bringToFront();
            incomingCard.bringToFront();

            outgoingCard.animate().setStartDelay(0).alpha(1).translationY(middleOffsetY).translationX(middleOffsetX).scaleX(0.97741f).scaleY(0.97741f).setListener(null);
            secondaryCard.animate().setStartDelay(0).alpha(1).translationY(backOffsetY).translationX(backOffsetX).scaleX(0.95483f).scaleY(0.95483f).setListener(null);
            // The incoming card was in the back pose. It starts one view width off the left edge,
            // then slides in to the front pose at the same time as it grows.
            incomingCard.setTranslationX(-getMeasuredWidth());
            incomingCard.animate().setStartDelay(0).translationX(0).translationY(0).scaleX(1).scaleY(1).alpha(1).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
        }
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        itemChangeListener = listener;
    }

    public interface OnItemChangeListener {
        void onItemChanged(RecyclerItem item);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels only the forward slide-out; the backward animation is not tracked in a field.
        if (pictureAnimator != null)
            pictureAnimator.cancel();
    }
}
