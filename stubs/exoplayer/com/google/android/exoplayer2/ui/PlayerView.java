// Stand-in for ExoPlayer's PlayerView (2.8-era API): a FrameLayout that keeps its player and
// settings. It shows no video and has no playback controls (so no controller visibility changes);
// of them it holds only an empty time row (the app's id time_layout), which the app shows or hides.
// Like the real one's content frame and shutter, an empty shutter matches it: it fills the room its
// parent gives.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;
    private int resizeMode;
    private VisibilityListener controllerVisibilityListener;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new View(context), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int timeLayoutId = getResources().getIdentifier("time_layout", "id", context.getPackageName());
        if (timeLayoutId != 0) {
            View timeLayout = new View(context);
            timeLayout.setId(timeLayoutId);
            addView(timeLayout, 0, 0);
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setControllerVisibilityListener(VisibilityListener listener) {
        controllerVisibilityListener = listener;
    }

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
