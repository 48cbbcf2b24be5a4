/*
 * Shows one rated picture full screen with zoom and offers a vote and a supervote button for it.
 * The picture travels in as JSON: open() serialises it into the "picture" extra, and onCreate
 * parses it back, sets the toolbar title and button states from it, and closes the screen if any
 * of that throws. Tapping the photo slides the toolbar and the vote bar off screen or back. A vote
 * is sent as a request, and only an ok status from the server updates the buttons, lowers the
 * shared supervote counter and broadcasts the result.
 */
package lv.zentabex.app.sections.rate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.rate.Vote;
import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PictureLargeActivity extends BaseActivity {

    PhotoView photoView;

    View superVoteButton;
    View voteButton;
    Toolbar toolbar;
    LinearLayout voteButtons;
    /**
     * True while the toolbar and vote bar are slid away. Each photo tap flips it.
     */
    private boolean chromeHidden;

    /**
     * Parsed in onCreate. vote() reads its id, so voting relies on the parse having succeeded.
     */
    private Picture picture;

    /**
     * Builds a Vote for the current picture id and registers the call with getRequestReference().
     * The listener does nothing unless status.ok is true, so a rejected vote leaves the buttons
     * unchanged.
     */
    public void vote(boolean superVote) {
        final Vote vote = new Vote();
        vote.pid = picture.id;
        vote.superVote = superVote;
        vote.setOnSuccessListener(new OnSuccessListener<Status>() {
            @Override
            public void onSuccess(Status status) {
                if (status.ok) {
                    // The shared counter drops only after the server confirms. With 1 left it
                    // becomes 0, and the next picture opened here starts with its supervote button
                    // dimmed and disabled.
                    if(superVote)
                        App.RATE_SUPERVOTES_LEFT--;

                    // Both buttons are dimmed and disabled, so this screen sends at most one
                    // confirmed vote per picture. Selection marks which kind was cast.
                    voteButton.setAlpha(0.6f);
                    superVoteButton.setAlpha(0.6f);
                    superVoteButton.setEnabled(false);
                    voteButton.setEnabled(false);
                    voteButton.setSelected(!superVote);
                    superVoteButton.setSelected(superVote);

                    // The broadcast carries the picture id and the vote kind, so receivers of this
                    // action can update their copy of the picture.
                    Intent intent = new Intent("lv.zentabex.app.rate.picture-rated-changed");
                    intent.putExtra("picture_id", vote.pid);
                    intent.putExtra("super_vote", vote.superVote);

                    sendBroadcast(intent);
                }
            }
        });

        getRequestReference().add(App.getInstance().call(vote));
    }

    /**
     * Passes the picture as a JSON string. If toJSON throws, the stack trace is printed and no
     * activity is started.
     */
    public static void open(Context context, Picture pic) {
        try {
            Intent intent = new Intent(context, PictureLargeActivity.class);
            intent.putExtra("picture", pic.toJSON().toString());
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler of the plain vote button, wired in onCreate.
     */
    public void vote(View view) {
        vote(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rate_picture_large);

        voteButtons = (LinearLayout) findViewById(R.id.vote_buttons);
        photoView = (PhotoView) findViewById(R.id.photo_view);
        superVoteButton = findViewById(R.id.super_vote);
        voteButton= findViewById(R.id.vote);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        voteButton.setOnClickListener(this::vote);
        superVoteButton.setOnClickListener(this::superVote);

        CrashlyticsHelper.setNavLevel(getClass().getSimpleName());

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Hiding moves the toolbar up by its own height and the vote bar down by its own height,
        // so both leave the screen edges. Showing animates both back to 0.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                chromeHidden = !chromeHidden;
                if(chromeHidden){
                    toolbar.animate().translationY(-toolbar.getHeight());
                    voteButtons.animate().translationY(voteButtons.getHeight());
                } else {
                    voteButtons.animate().translationY(0);
                    toolbar.animate().translationY(0);
                }
            }
        });

        try {
            // Any exception thrown while parsing or applying the picture prints its trace and
            // closes the screen.
            picture = Picture.cast(new JSONObject(getIntent().getStringExtra("picture")));

            User user = picture.user;
            String title = user.title;
            // Age is appended only for UserDefault users with age above 0. A title "X" with age 25
            // gives "X 25", and age 0 leaves "X".
            if (user instanceof UserDefault) {
                if (((UserDefault) user).age > 0)
                    title += " " + ((UserDefault) user).age;
            }
            getSupportActionBar().setTitle(title);


            Glide.with(this).load(picture.image.large).into(photoView);

            // A votable picture shows neither button selected. Otherwise the selected button
            // reflects the earlier vote, chosen by hasSuperVoted.
            if (picture.canVote) {
                voteButton.setSelected(false);
                superVoteButton.setSelected(false);
            } else {
                voteButton.setSelected(!picture.hasSuperVoted);
                superVoteButton.setSelected(picture.hasSuperVoted);
            }

            // Alpha 1 means active and 0.6 means dimmed. With canVote true and 0 supervotes left,
            // vote is active while supervote is dimmed and disabled.
            if(picture.canVote) {
                voteButton.setAlpha(1f);
                if(App.RATE_SUPERVOTES_LEFT > 0){
                    superVoteButton.setAlpha(1f);
                } else {
                    superVoteButton.setAlpha(0.6f);
                }
            } else {
                voteButton.setAlpha(0.6f);
                superVoteButton.setAlpha(0.6f);
            }
            superVoteButton.setEnabled(picture.canVote && App.RATE_SUPERVOTES_LEFT > 0);
            voteButton.setEnabled(picture.canVote);

        } catch (Exception e) {
            e.printStackTrace();
            supportFinishAfterTransition();
        }


    }

    /**
     * The Up arrow closes the screen with its transition. Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Click handler of the supervote button.
     */
    public void superVote(View view) {
        vote(true);
    }
}
