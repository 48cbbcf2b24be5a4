/*
 * Full-screen super-vote popup with two modes chosen by the expired extra. In the default mode it
 * asks the user to confirm a super vote for the picture id in the intent. On success it decrements
 * the global counter and broadcasts ACTION_PICTURE_RATED_CHANGED. In expired mode, started via
 * showExpiredPopup, it shows the picture and a countdown to the end of the current day, refreshed
 * each second by a Timer that posts to the UI thread. show fades the backdrop in and then brings
 * in the card; hide reverses this and finishes the activity.
 */
package lv.zentabex.app.sections.rate;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.rate.Vote;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public class SuperVotePopupActivity extends BaseActivity {

    /**
     * Cleared in onCreate when the expired extra is absent; options uses it to choose between
     * closing and voting.
     */
    boolean expiredMode = true;
    TextView confirmButton, cancelButton;
    View rootView;
    ImageView artImage, pictureImage, superVoteImage;
    CardView popupCard;
    TextView timerText;
    View timerSpacer;

    /**
     * Set in onCreate to the last millisecond of today in the default time zone; the countdown
     * measures against it.
     */
    private Calendar deadline = Calendar.getInstance();
    private Timer countdownTimer;

    /**
     * Formats a millisecond gap as HH:MM:SS, e.g. 3,725,000 ms is 3725 s, giving 1 hour, 2
     * minutes, 5 seconds, so "01:02:05". When end has already passed it sets
     * App.RATE_SUPERVOTES_LEFT to 5 and calls hide.
     */
    private String formatRemaining(long start, long end) {
        int secondsLeft = (int) ((end - start) / 1000);
        if (secondsLeft < 0) {
            App.RATE_SUPERVOTES_LEFT = 5;
            hide();
        }
        int hours = secondsLeft / 3600;
        secondsLeft -= hours * 3600;
        int minutes = secondsLeft / 60;
        secondsLeft -= minutes * 60;
        String time = "";
        if (hours < 10) time += "0";
        time += (hours + ":");
        if (minutes < 10) time += "0";
        time += (minutes + ":");
        if (secondsLeft < 10) time += "0";
        time += (secondsLeft + "");
        return time;
    }

    private void onRootClick(View view) {
        hide();
    }

    /**
     * Runs after the server accepts the super vote. The broadcast carries the picture id narrowed
     * from the long extra to int, plus super_vote true, so listeners can update that picture.
     */
    private void onVoteSuccess(Status status) {
        App.RATE_SUPERVOTES_LEFT--;
        Intent it = new Intent(RateTabs.ACTION_PICTURE_RATED_CHANGED);
        it.putExtra("picture_id", (int)getIntent().getLongExtra("id", 0));
        it.putExtra("super_vote", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(it);
        hide();
    }


    /**
     * Starts the popup in expired mode; onCreate reads the picture URL back and loads it with
     * Glide.
     */
    public static void showExpiredPopup(Context context, long id, String picture) {
        Intent intent = new Intent(context, SuperVotePopupActivity.class);
        intent.putExtra("expired", true);
        intent.putExtra("id", id);
        intent.putExtra("picture", picture);
        context.startActivity(intent);
    }

    /**
     * The countdown is cancelled first so later ticks stop calling formatRemaining, which may call
     * hide again. The card then moves up, enlarges and fades; when it ends, the backdrop fades out
     * and the activity finishes.
     */
    public void hide() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        popupCard.animate()
                .translationY(-MetricsHelper.dpToPxRound(100))
                .scaleX(1.5f)
                .scaleY(1.5f)
                .alpha(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clearing the listener stops later card animations from re-running this
                        // chain.
                        if (popupCard != null) {
                            popupCard.animate().setListener(null);
                        }
                        if (rootView != null) {
                            rootView.animate()
                                    .alpha(0)
                                    .setListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            rootView.animate().setListener(null);
                                            rootView.setVisibility(View.GONE);
                                            finish();
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rate_super_vote_dialog);
        popupCard = (CardView) findViewById(R.id.rate_popup);
        artImage = (ImageView) findViewById(R.id.rate_popup_art);
        pictureImage = (ImageView) findViewById(R.id.rate_popup_picture);
        superVoteImage = (ImageView) findViewById(R.id.rate_popup_super_vote);
        timerText = (TextView) findViewById(R.id.timer);
        timerSpacer = findViewById(R.id.timer_spacer);
        rootView = findViewById(R.id.root);
        confirmButton = (TextView) findViewById(R.id.confirm);
        cancelButton = (TextView) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this::options);
        confirmButton.setOnClickListener(this::options);

        CrashlyticsHelper.setNavLevel("SuperVotePopupActivity");

        // Deadline becomes today at 23:59:59.999.
        deadline.set(Calendar.HOUR_OF_DAY, 23);
        deadline.set(Calendar.MINUTE, 59);
        deadline.set(Calendar.SECOND, 59);
        deadline.set(Calendar.MILLISECOND, 999);
        // Card and backdrop start in the same state hide animates toward, so show can animate them
        // in.
        popupCard.setAlpha(0);
        popupCard.setTranslationY(-MetricsHelper.dpToPxRound(100));
        popupCard.setScaleX(1.5f);
        popupCard.setScaleY(1.5f);
        rootView.setVisibility(View.GONE);
        rootView.setAlpha(0);
        // Default mode: hide picture, super-vote icon and timer, show the art image, and give the
        // spacer a 1 by 10 dp layout below the art.
        if (!getIntent().getBooleanExtra("expired", false)) {
            pictureImage.setVisibility(View.GONE);
            superVoteImage.setVisibility(View.GONE);
            timerText.setVisibility(View.GONE);

            RelativeLayout.LayoutParams timerSpacerParams = new RelativeLayout.LayoutParams(MetricsHelper.dpToPxRound(1), MetricsHelper.dpToPxRound(10));
            timerSpacerParams.addRule(RelativeLayout.BELOW, R.id.rate_popup_art);
            artImage.setVisibility(View.VISIBLE);
            timerSpacer.setLayoutParams(timerSpacerParams);

            expiredMode = false;

            confirmButton.setText(R.string.rate_popup_vote);
        } else {
            // Expired mode: circular picture, only the acknowledge button, and a countdown
            // refreshed every second after a one-second delay.
            Glide.with(this)
                    .load(getIntent().getStringExtra("picture"))
                    .circleCrop()
                    .into(pictureImage);
            confirmButton.setText(R.string.rate_popup_understood);
            cancelButton.setVisibility(View.GONE);

            timerText.setText(formatRemaining(System.currentTimeMillis(), deadline.getTimeInMillis()));
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                private void updateCountdown() {
                    timerText.setText(formatRemaining(System.currentTimeMillis(), deadline.getTimeInMillis()));
                }

                @Override
                public void run() {
                    // TimerTask runs on a background thread, so the text update is posted to the
                    // UI thread.
                    timerText.post(this::updateCountdown);
                }
            }, 1000, 1000);
        }

        // Backdrop taps close the popup; the card's empty listener makes it clickable so taps on
        // it do not reach the backdrop.
        rootView.setOnClickListener(this::onRootClick);
        popupCard.setOnClickListener(view -> {
        });

        show();
    }


    @Override
    public void onDestroy() {
        // Stops the timer thread when the activity is destroyed without hide having run.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back plays the hide animation, which finishes the activity when done; super is not
        // called for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hide();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void options(View view) {
        // Cancel, or confirm in expired mode, only closes. Confirm in default mode sends a super
        // vote for the intent's id and adds the call to getRequestReference().
        if (view.getId() == R.id.cancel) {
            hide();
        } else if (expiredMode) {
            hide();
        } else {
            Vote vote = new Vote();
            vote.pid = (int) getIntent().getLongExtra("id", 0);
            vote.superVote = true;
            vote.setOnSuccessListener(this::onVoteSuccess);
            getRequestReference().add(App.getInstance().call(vote));
        }
    }

    public void show() {
        // The backdrop is made visible and faded in first; only when that ends does the card
        // animate to full opacity, zero offset and normal scale.
        rootView.setVisibility(View.VISIBLE);
        rootView.animate()
                .alpha(1f)
                .setListener(new Animator.AnimatorListener(){
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        rootView.animate().setListener(null);
                        popupCard.animate()
                                .alpha(1f)
                                .translationY(0)
                                .scaleX(1)
                                .scaleY(1);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
    }
}
