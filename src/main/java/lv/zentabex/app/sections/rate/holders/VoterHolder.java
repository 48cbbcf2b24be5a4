/*
 * Holds the views of one voter row and decides what a tap on it does. The row's tag must be a
 * VoterItem, and the voter's user id picks the branch.
 */
package lv.zentabex.app.sections.rate.holders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.sections.rate.models.VoterItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class VoterHolder extends RecyclerHolder {

    public ImageView image;
    public TextView vote;
    public TextView name;
    public TextView mutualFriends;
    public ImageView online;

    public VoterHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.user_image);
        vote = itemView.findViewById(R.id.vote_button);
        name = itemView.findViewById(R.id.friend_name);
        mutualFriends = itemView.findViewById(R.id.mutual_friends);
        online = itemView.findViewById(R.id.online);

        itemView.setOnClickListener(this::openVoterProfile);
    }

    /**
     * A positive user id opens that user's profile. An id of 0 or below instead sends the local
     * "open_payment_broadcast" with "top_stats" as the payment service extra, so a voter with id 0
     * leads to a payment flow rather than a profile.
     */
    private void openVoterProfile(View view) {
        VoterItem voterItem = (VoterItem) itemView.getTag();
        if (voterItem.voter.user.id > 0) {
            UserProfileActivity.Builder(getContext())
                    .user(voterItem.voter.user)
                    .open();
        } else {
            Intent intent = new Intent("open_payment_broadcast");
            intent.putExtra("payment_service_extra", "top_stats");

            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }
}
