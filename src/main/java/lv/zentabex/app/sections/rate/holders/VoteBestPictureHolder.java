/*
 * Shows one picture in a best-picture voting list and sends votes for it. The vote and super-vote
 * buttons share vote(), which tells them apart by view id, builds a Vote request and adds the call
 * to requestReference. A super-vote with no supervotes left opens the expired popup instead of
 * sending a request. When the request succeeds, applyVoteResult updates the picture model, the
 * shared App.RATE_SUPERVOTES_LEFT count and both buttons, then broadcasts the change locally.
 * Every handler casts the itemView tag to VoteBestPictureItem, so the tag must be set to one
 * before any click.
 */
package lv.zentabex.app.sections.rate.holders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.rate.Vote;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.SuperVotePopupActivity;
import lv.zentabex.app.sections.rate.models.VoteBestPictureItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;
import lv.zentabex.app.views.textviews.odometer.OdometerTextView;

public class VoteBestPictureHolder extends RecyclerHolder {

    /**
     * Local broadcast action sent on image taps; receivers find the picture id in the "id" extra.
     */
    public static final String ACTION_BEST_PICTURE_CLICK = "lv.zentabex.app.rate.best-picture-click";

    public AspectRatioImageView image;
    public ImageButton vote;
    public ImageButton superVote;
    public TextView name;
    public OdometerTextView votes;

    public VoteBestPictureHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.image);
        vote = itemView.findViewById(R.id.vote);
        superVote = itemView.findViewById(R.id.super_vote);
        name = itemView.findViewById(R.id.username);
        votes = itemView.findViewById(R.id.votes);

        vote.setOnClickListener(this::vote);
        superVote.setOnClickListener(this::vote);
        image.setOnClickListener(this::imageClick);
    }

    /**
     * The local Vote shadows the vote button field inside this method. A super-vote is stopped
     * before any request only when App.RATE_SUPERVOTES_LEFT is exactly 0.
     */
    public void vote(View view) {
        Vote vote = new Vote();
        vote.superVote = view.getId() == R.id.super_vote;
        vote.pid = (int) ((VoteBestPictureItem) itemView.getTag()).getId();
        if (vote.superVote && App.RATE_SUPERVOTES_LEFT == 0) {
            SuperVotePopupActivity.showExpiredPopup(getContext(),
                    ((VoteBestPictureItem) itemView.getTag()).getId(),
                    ((VoteBestPictureItem) itemView.getTag()).picture.image.large);
            return;
        }

        vote.setOnSuccessListener(status -> applyVoteResult(view, status));
        requestReference.add(App.getInstance().call(vote));
    }

    /**
     * Reads the tag when the response arrives, not when the tap happened. A super-vote adds 5 and
     * a normal vote adds 1, so 12 votes become 17 or 13. The odometer gets the new total and its
     * digit count, which is 2 for 17. Both buttons are disabled, and only the pressed one is left
     * selected.
     */
    private void applyVoteResult(View view, Status status) {
        ((VoteBestPictureItem) itemView.getTag()).picture.canVote = false;
        ((VoteBestPictureItem) itemView.getTag()).picture.hasSuperVoted = view.getId() == R.id.super_vote;
        ((VoteBestPictureItem) itemView.getTag()).picture.votes += view.getId() == R.id.super_vote ? 5 : 1;
        Intent intent = new Intent("lv.zentabex.app.rate.picture-rated-changed");
        intent.putExtra("picture_id", ((VoteBestPictureItem) itemView.getTag()).picture.id);
        intent.putExtra("super_vote", view.getId() == R.id.super_vote);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        if (view.getId() == R.id.super_vote)
            App.RATE_SUPERVOTES_LEFT--;

        votes.setText(getQuantityStringAndReplace(R.plurals.rate_votes, ((VoteBestPictureItem) itemView.getTag()).picture.votes),
                String.valueOf(((VoteBestPictureItem) itemView.getTag()).picture.votes).length(), false);
        superVote.setEnabled(false);
        vote.setEnabled(false);
        this.superVote.setSelected(view.getId() == R.id.super_vote);
        this.vote.setSelected(view.getId() != R.id.super_vote);
    }

    public void imageClick(View view) {
        Intent intent = new Intent(ACTION_BEST_PICTURE_CLICK);
        intent.putExtra("id", ((VoteBestPictureItem) itemView.getTag()).getId());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
