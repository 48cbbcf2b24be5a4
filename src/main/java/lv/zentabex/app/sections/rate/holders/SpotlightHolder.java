/*
 * Binds the spotlight strip, a pager of VotePictureItems with previous and next arrows and vote
 * and super-vote buttons. Paging updates the buttons to match the current picture's voting state.
 * Voting marks the picture at once, sends the vote, broadcasts the change and advances to the next
 * picture if the user has not moved meanwhile. Moving forward near the end of the list broadcasts
 * load-more requests. The super-vote budget lives in the static App.RATE_SUPERVOTES_LEFT and is
 * shared across screens.
 */
package lv.zentabex.app.sections.rate.holders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.rate.Vote;
import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.RateVote;
import lv.zentabex.app.sections.rate.SuperVotePopupActivity;
import lv.zentabex.app.sections.rate.models.VotePictureItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.views.RatePictures;

import timber.log.Timber;

public class SpotlightHolder extends RecyclerHolder {

    public ImageView spotlightHeader;
    public RatePictures ratePictures;
    public LinearLayout vote;
    public LinearLayout superVote;
    public ImageView next;
    public ImageView previous;
    public TextView voteLabel;
    public TextView superVoteLabel;

    public SpotlightHolder(View itemView) {
        super(itemView);
        spotlightHeader = itemView.findViewById(R.id.spotlight_header);
        ratePictures = itemView.findViewById(R.id.pictures);
        vote = itemView.findViewById(R.id.vote);
        superVote = itemView.findViewById(R.id.super_vote);
        next = itemView.findViewById(R.id.next);
        previous = itemView.findViewById(R.id.previous);
        voteLabel = itemView.findViewById(R.id.vote_label);
        superVoteLabel = itemView.findViewById(R.id.supervote_label);

        vote.setOnClickListener(this::vote);
        superVote.setOnClickListener(this::vote);
        next.setOnClickListener(this::prevNext);
        previous.setOnClickListener(this::prevNext);
        ratePictures.setOnItemChangeListener(new RatePictures.OnItemChangeListener() {
            @Override
            public void onItemChanged(RecyclerItem item) {
                // Items in this pager are cast to VotePictureItem; any other item type throws
                // here.
                VotePictureItem votePictureItem = (VotePictureItem) item;
                if(votePictureItem.picture.canVote) {
                    vote.setEnabled(true);
                    superVote.setEnabled(true);
                    vote.setSelected(false);
                    superVote.setSelected(false);
                } else {
                    vote.setSelected(!votePictureItem.picture.hasSuperVoted);
                    superVote.setSelected(votePictureItem.picture.hasSuperVoted);

                    vote.setEnabled(false);
                    superVote.setEnabled(false);
                }
            }
        });
    }

    private void openSuperVotePopup() {
        Intent intent = new Intent(getContext(), SuperVotePopupActivity.class);
        VotePictureItem picture = (VotePictureItem) ratePictures.getCurrentItem();
        intent.putExtra("id", picture.getId());
        intent.putExtra("picture", picture.image);
        getContext().startActivity(intent);
    }

    private void showExpiredSuperVotePopup() {
        VotePictureItem picture = (VotePictureItem) ratePictures.getCurrentItem();
        SuperVotePopupActivity.showExpiredPopup(getContext(), picture.getId(), picture.image);
    }

    public void vote(View view) {
        boolean superVote = view.getId() == R.id.super_vote;

        // A super vote sends no vote in two cases. With the budget still full, it opens the
        // super-vote popup. With the budget at zero, it shows the expired popup. A normal vote
        // always goes straight to vote(boolean).
        if (superVote && App.RATE_SUPERVOTES_LEFT == App.RATE_MAX_SUPER_VOTES) {
            openSuperVotePopup();
        } else if (superVote && App.RATE_SUPERVOTES_LEFT == 0) {
            showExpiredSuperVotePopup();
        } else {
            vote(superVote);
        }
    }

    public void vote(boolean superVote) {
        Vote call = new Vote();
        RecyclerItem item = ratePictures.getCurrentItem();

        Picture picture = ((VotePictureItem)item).picture;
        // The picture is marked as voted and the super-vote budget is lowered before the server
        // answers, so paging back shows it as voted at once.
        picture.canVote = false;
        picture.hasSuperVoted = superVote;

        // The item id is narrowed to int for the request.
        call.pid = (int) item.getId();
        call.superVote = superVote;
        if (call.superVote) {
            App.RATE_SUPERVOTES_LEFT--;
        }

        call.setOnSuccessListener(new OnSuccessListener<Status>() {
            @Override
            public void onSuccess(Status status) {
                VotePictureItem current = (VotePictureItem) ratePictures.getCurrentItem();

                Intent intent = new Intent("lv.zentabex.app.rate.picture-rated-changed");
                intent.putExtra("picture_id", picture.id);
                intent.putExtra("super_vote", picture.hasSuperVoted);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                // Compared by reference, so the strip only advances if the same item is still
                // showing. Advancing goes through prevNext as if next were tapped.
                if (current == item) {
                    next.callOnClick();
                }
            }
        });
        // The request handle is kept in requestReference.
        requestReference.add(App.getInstance().call(call));
    }

    public void prevNext(View view) {
        if (view.getId() == R.id.next) {
            // On the last picture the next arrow is invisible. A call then, such as the
            // auto-advance after a vote, only marks the current picture's chosen button as
            // selected and disables both buttons.
            if (view.getVisibility() != View.VISIBLE) {
                vote.setSelected(!((VotePictureItem) ratePictures.getCurrentItem()).picture.hasSuperVoted);
                superVote.setSelected(((VotePictureItem) ratePictures.getCurrentItem()).picture.hasSuperVoted);
                vote.setEnabled(false);
                superVote.setEnabled(false);
            }
            else {
                ratePictures.next();
                // The previous arrow hides on the first position and the next arrow hides on the
                // last, so each arrow appears only when it has somewhere to go.
                previous.setVisibility(ratePictures.getPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
                next.setVisibility(ratePictures.getPosition() + 1 < ratePictures.getCount() ? View.VISIBLE : View.INVISIBLE);

                Timber.d(view.getTag() + " " + ratePictures.getCount() + " " + ratePictures.getPosition());

                // Remaining = count − position. With a tag on the arrow and fewer than 5 left, the
                // paged load-more action is sent. Otherwise, fewer than 10 left sends the other
                // load-more broadcast. For example, count 20 at position 12 leaves 8, so the
                // second broadcast goes out.
                if (view.getTag() != null && ratePictures.getCount() - ratePictures.getPosition() < 5) {
                    LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent(RateVote.Companion.getACTION_LOAD_MORE()));
                } else if (ratePictures.getCount() - ratePictures.getPosition() < 10) {
                    LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent("lv.zentabex.app.rate.rate-acutal.load-more"));
                }
            }
        } else {
            // The previous arrow is invisible on the first item, so taps there are ignored.
            if (view.getVisibility() == View.VISIBLE) {
                ratePictures.previous();
                previous.setVisibility(ratePictures.getPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
                next.setVisibility(ratePictures.getPosition() + 1 < ratePictures.getCount() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
