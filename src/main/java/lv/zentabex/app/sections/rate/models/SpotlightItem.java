/*
 * A recycler row that shows a pager of vote pictures with vote and super-vote buttons under it.
 * The row type (spotlight, vote or best) changes the styling and the tag on the next button.
 * setViewHolder hands the list to holder.ratePictures and restores either a one-shot forced
 * position or the saved pictureIndex. It then reads the picture at the pager's actual position to
 * set button states and arrow visibility. Each element that becomes the current page is cast to
 * VotePictureItem, so the list must hold only those at any reachable position.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.SpotlightHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class SpotlightItem extends RecyclerItem<SpotlightHolder> {

    public static final int TYPE_SPOTLIGHT = 1;
    public static final int TYPE_VOTE = 2;
    public static final int TYPE_BEST = 3;

    public List<RecyclerItem<?>> pictures;
    public int type;
    /**
     * A value of -1 means no forced position; any value of 0 or more is applied on the next bind
     * only and then reset to -1, after which pictureIndex is used again.
     */
    public int forceIndex = -1;
    public int pictureIndex = 0;
    public boolean needRedraw = true;

    public SpotlightItem(List<RecyclerItem<?>> pictures, int type) {
        this.pictures = pictures;
        this.type = type;
    }

    @Override
    public SpotlightHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(getViewType(), parent, false);
        return new SpotlightHolder(itemView);
    }

    @Override
    public void setViewHolder(SpotlightHolder holder) {
        // The pager is tagged with this item so code that holds only the pager view can reach the
        // item and its index fields.
        holder.ratePictures.setTag(this);

        if (type != TYPE_SPOTLIGHT) {
            holder.itemView.setBackgroundColor(0);
            holder.superVoteLabel.setTextColor(0xff999da1);
            holder.voteLabel.setTextColor(0xff999da1);
            holder.spotlightHeader.setVisibility(View.GONE);
        }

        holder.ratePictures.setItems(pictures);

        // Example: with forceIndex 3, the pager moves to 3 and forceIndex becomes -1, so a later
        // rebind falls back to pictureIndex.
        if (forceIndex >= 0) {
            holder.ratePictures.setCurrentPosition(forceIndex);
            forceIndex = -1;
            needRedraw = true;
        } else {
            holder.ratePictures.setCurrentPosition(pictureIndex);
        }

        holder.ratePictures.redraw();

        // The position is read back from the pager after setCurrentPosition. When voting is still
        // allowed, both buttons are enabled and unselected; otherwise both are disabled and the
        // selection shows the cast vote, with superVote selected if hasSuperVoted and vote
        // selected if not.
        if (((VotePictureItem) pictures.get(holder.ratePictures.getPosition())).picture.canVote) {
            holder.vote.setEnabled(true);
            holder.superVote.setEnabled(true);
            holder.vote.setSelected(false);
            holder.superVote.setSelected(false);
        } else {
            holder.vote.setSelected(!((VotePictureItem) pictures.get(holder.ratePictures.getPosition())).picture.hasSuperVoted);
            holder.superVote.setSelected(((VotePictureItem) pictures.get(holder.ratePictures.getPosition())).picture.hasSuperVoted);
            holder.vote.setEnabled(false);
            holder.superVote.setEnabled(false);
        }

        // Previous stays INVISIBLE at position 0, keeping its space, while next is GONE on the
        // last page; with 5 pictures at position 4, 4 + 1 < 5 is false, so next is hidden.
        holder.previous.setVisibility(holder.ratePictures.getPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.next.setVisibility(holder.ratePictures.getPosition() + 1 < holder.ratePictures.getCount() ? View.VISIBLE : View.GONE);

        // Only TYPE_VOTE marks next with "notify"; the other types clear the tag so a recycled
        // view does not keep it from an earlier bind.
        switch (type) {
            case TYPE_VOTE:
                holder.next.setTag("notify");
                break;
            case TYPE_SPOTLIGHT:
            case TYPE_BEST:
                holder.next.setTag(null);
                break;
        }

    }

    @Override
    public long getId() {
        return ID_RATE_SPOTLIGHT;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_spotlight;
    }

}
