/*
 * A recycler row for one Picture in the voting flow. The constructor copies the vote count, large
 * image URL, uid, author name and comment count out of the Picture, and setViewHolder binds from
 * those copies. Only the image size and the id are read from the Picture itself. The image is
 * loaded both into the foreground and into a background view, and the foreground is resized to fit
 * a 310 by 324 dp box.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.VotePictureHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class VotePictureItem extends RecyclerItem<VotePictureHolder> {

    public boolean best;
    public int uid;
    public int votes;
    public int comments;
    public String image;
    public Picture picture;

    public String username;

    public VotePictureItem(Picture picture) {
        votes = picture.votes;
        image = picture.image.large;
        uid = picture.uid;
        username = picture.user.title;
        votes = picture.votes;
        comments = picture.comments;
        this.picture = picture;
    }

    @Override
    public VotePictureHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(getViewType(), parent, false);

        return new VotePictureHolder(itemView);
    }

    @Override
    public void setViewHolder(VotePictureHolder holder) {
        // Unlike the other rate rows, this row is tagged with the Picture itself, not with the
        // item.
        holder.itemView.setTag(picture);

        // The same URL fills both views; dontAnimate shows the image without a transition on
        // recycled rows.
        Glide.with(holder.getContext()).load(image).dontAnimate().into(holder.image);
        Glide.with(holder.getContext()).load(image).dontAnimate().into(holder.background);

        int maxWidth = holder.convertDpToPx(310);
        int maxHeight = holder.convertDpToPx(324);
        // Portrait images are scaled to the maximum height and all others, square included, to the
        // maximum width. Example: a 600x1200 image with maxHeight 648 px gets width 600 * 648 /
        // 1200 = 324 px.
        if (picture.image.h > picture.image.w) {
            holder.image.getLayoutParams().width = (int) (picture.image.w * ((float) maxHeight / picture.image.h));
            holder.image.getLayoutParams().height = maxHeight;
        } else {
            holder.image.getLayoutParams().width = maxWidth;
            holder.image.getLayoutParams().height = (int) (picture.image.h * ((float) maxWidth / picture.image.w));
        }

        // A count of zero hides the view entirely instead of showing "0"; the comment count below
        // works the same way.
        if (votes == 0) {
            holder.votes.setVisibility(View.GONE);
        } else {
            holder.votes.setVisibility(View.VISIBLE);
            holder.votes.setText(String.valueOf(votes));
        }

        if (comments == 0) {
            holder.comments.setVisibility(View.GONE);
        } else {
            holder.comments.setVisibility(View.VISIBLE);
            holder.comments.setText(String.valueOf(comments));
        }

        holder.name.setText(username);
    }

    @Override
    public long getId() {
        // The id is narrowed to int and then widened to long, so only what fits in an int is kept.
        return picture.id.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.rate_vote_picture;
    }

}
