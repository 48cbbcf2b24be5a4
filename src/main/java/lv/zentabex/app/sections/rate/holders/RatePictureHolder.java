/*
 * Binds one rateable picture card. The same large image is loaded into a sharp view and a blurred
 * backdrop, and the card is sized to fit the screen. The holder fills in the owner's name and
 * place, the vote count, the gift button and the vote buttons' state. Clicks open the large
 * picture, the gift screen, or send a vote. The vote answer is handled by RatePictureVoteListener,
 * which updates the shared Picture and this holder's views.
 */
package lv.zentabex.app.sections.rate.holders;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import lv.zentabex.api.rate.Vote;
import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.gifts.SendGiftsFragment;
import lv.zentabex.app.sections.rate.PictureLargeActivity;
import lv.zentabex.app.sections.rate.models.RatePictureItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.textviews.AdvancedTextView;
import lv.zentabex.app.views.textviews.odometer.OdometerTextView;

import org.jetbrains.anko.DimensionsKt;

public class RatePictureHolder extends RecyclerHolder<RatePictureItem> {

    public ImageView image;
    public ImageView blurImage;
    public TextView name;
    public TextView place;
    public AdvancedTextView description;
    public View spacer;
    public OdometerTextView votes;
    public View dot;
    public OdometerTextView recommends;
    public TextView sendGift;
    public LinearLayout vote;
    public LinearLayout superVote;

    public RatePictureHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        blurImage = itemView.findViewById(R.id.blur_image);
        name = itemView.findViewById(R.id.name);
        place = itemView.findViewById(R.id.place);
        description = itemView.findViewById(R.id.description);
        spacer = itemView.findViewById(R.id.votes_spacer);
        votes = itemView.findViewById(R.id.votes);
        dot = itemView.findViewById(R.id.dot);
        recommends = itemView.findViewById(R.id.recommends);
        sendGift = itemView.findViewById(R.id.send_gift);
        vote = itemView.findViewById(R.id.vote);
        superVote = itemView.findViewById(R.id.super_vote);
    }

    @Override
    public void setItem(RatePictureItem item) {
        Picture picture = item.getPicture();
        Glide.with(getContext()).load(picture.image.large).into(image);
        Glide.with(getContext()).load(picture.image.large).into(blurImage);

        // Portrait images are capped at 250dp tall, and all other images at the screen width. For
        // example, a 1000x2000 image with a 750px cap becomes 375x750. A 2000x1000 image on a
        // 1080px-wide screen becomes 1080x540.
        int maxWidth = getResources().getDisplayMetrics().widthPixels;
        int maxHeight = DimensionsKt.dip(getContext(), 250);
        if (picture.image.h > picture.image.w) {
            image.getLayoutParams().width = (int) (picture.image.w * ((float) maxHeight / picture.image.h));
            image.getLayoutParams().height = maxHeight;
        } else {
            image.getLayoutParams().width = maxWidth;
            image.getLayoutParams().height = (int) (picture.image.h * ((float) maxWidth / picture.image.w));
        }

        // The blurred backdrop takes the same height as the sized image, so it fills the band
        // behind it.
        blurImage.getLayoutParams().height = image.getLayoutParams().height;

        if (picture.user instanceof UserDefault) {
            UserDefault ud = (UserDefault) picture.user;
            // The title is HTML-escaped before it is wrapped in bold, so markup in a user name
            // shows as text. An age of 0 or less is left out.
            name.setText(Html.fromHtml("<b>" + Html.escapeHtml(picture.user.title) + "</b> " + (ud.age > 0 ? ud.age : "")));
            place.setText(ud.city);
        } else {
            name.setText(Html.fromHtml("<b>" + Html.escapeHtml(picture.user.title) + "</b>"));
            place.setText(null);
        }

        description.setTextOrHide(picture.description);

        // Recommendations and their separator dot are always hidden in this card.
        recommends.setVisibility(View.GONE);
        dot.setVisibility(View.GONE);
        // A count of zero hides the label instead of showing "0 votes".
        if (picture.votes > 0) {
            votes.setText( getQuantityStringAndReplace(R.plurals.rate_votes, picture.votes));
            votes.setVisibility(View.VISIBLE);
        } else {
            votes.setVisibility(View.GONE);
        }

        // The gift button needs both the item flag and a profile picture.
        if (item.isCanSendGift() && picture.type == Picture.TYPE_PROFILEPIC) {
            sendGift.setVisibility(View.VISIBLE);
        } else {
            sendGift.setVisibility(View.GONE);
        }

        // After voting, the button that was used shows as selected: super vote if hasSuperVoted,
        // otherwise the normal vote.
        if(picture.canVote) {
            vote.setSelected(false);
            superVote.setSelected(false);
        } else {
            vote.setSelected(!picture.hasSuperVoted);
            superVote.setSelected(picture.hasSuperVoted);
        }

        // Dimmed at 0.6 alpha means not clickable. Super vote is full strength only when both
        // voting and super voting are allowed, which matches the enabled flags set below.
        if (picture.canVote) {
            vote.setAlpha(1f);

            if (picture.canSuperVote) {
                superVote.setAlpha(1f);
            } else {
                superVote.setAlpha(0.6f);
            }
        } else {
            vote.setAlpha(0.6f);
            superVote.setAlpha(0.6f);
        }

        superVote.setEnabled(picture.canVote && picture.canSuperVote);
        vote.setEnabled(picture.canVote);

        image.setOnClickListener(v -> openPicture(picture, v));
        sendGift.setOnClickListener(v -> openSendGifts(picture, v));
        // One listener serves both buttons; submitVote tells them apart by view id.
        View.OnClickListener voteClick = v -> submitVote(picture, v);
        vote.setOnClickListener(voteClick);
        superVote.setOnClickListener(voteClick);
    }

    private void openPicture(Picture picture, View v) {
        PictureLargeActivity.open(getContext(), picture);
    }

    private void openSendGifts(Picture picture, View v) {
        SendGiftsFragment.open(getContext(), picture.user);
    }

    private void submitVote(Picture picture, View v) {
        Vote call = new Vote();
        // Whether this is a super vote is taken only from which button was clicked.
        call.superVote = v.getId() == R.id.super_vote;
        call.pid = picture.id;

        // The listener records the holder's current item id, so it can skip view updates if the
        // holder has been rebound when the answer arrives.
        call.setOnSuccessListener(new RatePictureVoteListener(this, picture, v));

        App.getInstance().call(call);
    }
}
