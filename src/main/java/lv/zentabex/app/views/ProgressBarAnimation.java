/*
 * Animation that moves a ProgressBar linearly from a start value, by default its current progress,
 * to a target.
 */
package lv.zentabex.app.views;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {
    private ProgressBar progressBar;
    private float from;
    private float to;

    public ProgressBarAnimation(ProgressBar progressBar, float to) {
	this(progressBar, progressBar.getProgress(), to);
    }

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
	super();
	this.progressBar = progressBar;
	this.from = from;
	this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
	super.applyTransformation(interpolatedTime, t);
	// With from 20, to 80 and interpolatedTime 0.5, value is 50; the int cast truncates, so 49.9
	// shows as 49.
	float value = from + (to - from) * interpolatedTime;
	progressBar.setProgress((int) value);
    }

}
