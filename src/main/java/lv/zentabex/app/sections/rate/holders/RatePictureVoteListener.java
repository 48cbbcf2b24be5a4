package lv.zentabex.app.sections.rate.holders;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.R;

/**
 * Applies a confirmed vote to the shared Picture and, while the holder still shows that row, to the
 * holder's vote views.
 */
class RatePictureVoteListener implements OnSuccessListener<Status> {

    final RatePictureHolder rateHolder;
    final Picture picture;
    final View view;
    final long itemId;

    RatePictureVoteListener(RatePictureHolder rateHolder, Picture picture, View view) {
        this.rateHolder = rateHolder;
        this.picture = picture;
        this.view = view;
        // The row voted on; by the answer the holder may be bound to another one.
        this.itemId = rateHolder.getItemId();
    }

    public void handleVoteResult(Status status) {
        // When ok is false, nothing changes and the picture stays votable.
        if (status.ok) {
            // The Picture is mutated in place, so a later setItem rebind shows the voted state.
            picture.canVote = false;
            picture.hasSuperVoted = view.getId() == R.id.super_vote;
            picture.votes++;

            // Lets other rate screens update the same picture id.
            Intent intent = new Intent("lv.zentabex.app.rate.picture-rated-changed");
            intent.putExtra("picture_id", picture.id);
            intent.putExtra("super_vote", view.getId() == R.id.super_vote);
            LocalBroadcastManager.getInstance(rateHolder.getContext()).sendBroadcast(intent);

            // A holder rebound to another row keeps that row's buttons and count.
            if (rateHolder.getItemId() != itemId) return;

            rateHolder.superVote.setEnabled(false);
            rateHolder.vote.setEnabled(false);

            // The second argument is the digit count of the new total, e.g. 99 becoming 100 gives
            // 3.
            rateHolder.votes.setText(rateHolder.getQuantityStringAndReplace(R.plurals.rate_votes, picture.votes), String.valueOf(picture.votes).length(),false);
            rateHolder.votes.setVisibility(View.VISIBLE);
            rateHolder.superVote.setEnabled(false);
            rateHolder.vote.setEnabled(false);

            rateHolder.vote.setSelected(view.getId() != R.id.super_vote);
            rateHolder.superVote.setSelected(view.getId() == R.id.super_vote);
        }
    }

    @Override
    public void onSuccess(Status status) {
        handleVoteResult(status);
    }
}
