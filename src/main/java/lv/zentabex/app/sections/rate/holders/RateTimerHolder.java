/*
 * Shows a live countdown in the row's TextView to Sunday 23:59:59 of the current week, as whole
 * days plus a readable remainder. A java.util.Timer fires every second on a background thread and
 * posts the text update to the view's UI thread. startTimer must be called to begin ticking;
 * detaching from the window stops it.
 */
package lv.zentabex.app.sections.rate.holders;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.TextUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Duration;
import org.joda.time.LocalDateTime;

public class RateTimerHolder extends RecyclerHolder {
    public TextView timer;

    private Timer scheduler;

    private Runnable updateRunnable;

    private TimerTask tickTask;

    private DateTime targetTime;

    public RateTimerHolder(View itemView) {
        super(itemView);
        // The whole item view is expected to be the TextView itself.
        this.timer = (TextView) itemView;
        resetTargetTime();
    }

    // Counts down to the end of the current week (Sunday 23:59:59)
    private void resetTargetTime() {
        // Joda weeks start on Monday, so withDayOfWeek(SUNDAY) picks the Sunday ending the current
        // week.
        targetTime = new LocalDateTime()
                .withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .withDayOfWeek(DateTimeConstants.SUNDAY)
                .toDateTime();
    }

    private void updateTimerText() {
        // A null start instant means now, so this is the time remaining until the target.
        Duration timeLeft = new Duration(null, targetTime);
        // Once the deadline has passed, the target is recomputed from the new current time, which
        // rolls it to the next week's Sunday.
        if (timeLeft.getMillis() <= 1) {
            resetTargetTime();
            timeLeft = new Duration(null, targetTime);
        }
        // For example, 2 days 5 hours left gives days=2, and a 5-hour remainder is passed to
        // readableTime. days is used both to choose the plural form and as a format argument.
        int days = (int) timeLeft.getStandardDays();
        timeLeft = timeLeft.minus(Duration.standardDays(days));
        timer.setText(Html.fromHtml(getContext().getResources().getQuantityString(R.plurals.rate_timer_new, days, days, TextUtils.readableTime(timeLeft.getMillis()))));
    }

    @Override
    public void onDetachedFromWindow() {
        if (scheduler != null) {
            timer.removeCallbacks(updateRunnable);
            updateRunnable = null;
            tickTask = null;
            scheduler.cancel();
            scheduler.purge();
            scheduler = null;
        }
    }

    public void startTimer() {
        updateTimerText();

        // A cancelled TimerTask cannot be scheduled again, so the old task and runnable are
        // dropped and new ones are built below.
        if (scheduler != null) {
            timer.removeCallbacks(updateRunnable);
            updateRunnable = null;
            tickTask = null;
            scheduler.cancel();
            scheduler.purge();
        }

        if (updateRunnable == null) {
            updateRunnable = new Runnable() {
                @Override
                public void run() {
                    updateTimerText();
                }
            };
        }

        if (tickTask == null) {
            tickTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs off the UI thread; posting to the view keeps the text change
                    // on the main thread.
                    if (updateRunnable != null) timer.post(updateRunnable);
                }
            };
        }
        scheduler = new Timer();
        // The first tick comes one second after start, since updateTimerText already ran above.
        scheduler.schedule(tickTask, 1000, 1000);
    }
}
