/*
 * A full-span, borderless recycler row for one Picture in the best list. It shows the large image
 * at the picture's own aspect ratio, a pluralised vote count and the author's name. It also shows
 * vote and super-vote buttons whose selection, opacity and enabled state follow picture.canVote
 * and the global App.RATE_SUPERVOTES_LEFT counter.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.VoteBestPictureHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class VoteBestPictureItem extends RecyclerItem<VoteBestPictureHolder> {

    public Picture picture;

    public VoteBestPictureItem(Picture picture) {
        fullSpan = true;
        withoutBorder = true;
        this.picture = picture;
    }

    @Override
    public VoteBestPictureHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(getViewType(), parent, false);
        return new VoteBestPictureHolder(itemView);
    }

    @Override
    public void setViewHolder(VoteBestPictureHolder holder) {
        // The row view is tagged with this item so click code can reach the Picture it shows.
        holder.itemView.setTag(this);

        holder.image.setDominantMeasurement(0);
        // The float cast keeps the ratio fractional: an 800x600 image gives 1.333, where integer
        // division would give 1.
        holder.image.setAspectRatio((float) picture.image.w / picture.image.h);
        holder.image.setAspectRatioEnabled(true);
        Glide.with(holder.getContext()).load(picture.image.large).into(holder.image);

        holder.votes.setText(holder.getQuantityStringAndReplace(R.plurals.rate_votes, picture.votes));

        holder.name.setText(picture.user.title);


        if (picture.canVote) {
            holder.vote.setSelected(false);
            holder.superVote.setSelected(false);
            holder.vote.setAlpha(1.0f);
            // With no super votes left, the super-vote button is only dimmed to 0.6; it stays
            // enabled because setEnabled below follows canVote alone.
            if(App.RATE_SUPERVOTES_LEFT > 0){
                holder.superVote.setAlpha(1.0f);
            }else{
                holder.superVote.setAlpha(0.6f);
            }
        } else {
            // Once voting is over, the selected button tells which kind of vote was cast, and both
            // are dimmed.
            holder.vote.setSelected(!picture.hasSuperVoted);
            holder.superVote.setSelected(picture.hasSuperVoted);
            holder.vote.setAlpha(0.6f);
            holder.superVote.setAlpha(0.6f);
        }
        holder.superVote.setEnabled(picture.canVote);
        holder.vote.setEnabled(picture.canVote);

    }

    @Override
    public long getId() {
        // The id is narrowed to int and then widened to long, so only what fits in an int is kept.
        return picture.id.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.rate_best_picture;
    }

}
