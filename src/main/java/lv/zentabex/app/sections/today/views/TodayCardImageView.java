/*
 * The base for card image views. It holds a picture URL, the picture's pixel size and a
 * list-or-opened state. Subclasses inflate their views in init, fetch the picture in loadImage and
 * size themselves in onMeasure. setImage stores the picture data, loads it and requests a layout;
 * setState only requests a layout.
 */
package lv.zentabex.app.sections.today.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

public abstract class TodayCardImageView extends RelativeLayout {

    public enum State {
        IN_LIST,
        OPENED
    }

    /**
     * Read directly by subclasses in onMeasure; setState changes it and triggers a relayout.
     */
    State state = State.IN_LIST;
    private String picUrl = null;
    /**
     * -1 means the size was never given, and subclasses treat that as unknown.
     */
    private int picWidth = -1;
    private int picHeight = -1;

    public TodayCardImageView(Context context) {
        this(context, null);
    }

    public TodayCardImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TodayCardImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init runs before any subclass field initializers. Fields assigned in init must therefore
        // have no initializers, or those initializers would overwrite them.
        init(context);
    }

    public abstract void init(Context context);

    public abstract void loadImage();

    public void setImage(String picUrl, int picWidth, int picHeight) {
        this.picUrl = picUrl;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        // Loading is skipped in the layout editor, but a layout is still requested.
        if (!isInEditMode()) {
            loadImage();
        }
        requestLayout();
    }

    public void setState(State state) {
        this.state = state;
        requestLayout();
    }

    /**
     * A no-op here; SimpleImageView overrides it to reach its ImageView.
     */
    public void setImageResource(@DrawableRes int resId) {
        // Override On Needed
    }

    public int getPicHeight() {
        return picHeight;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPicWidth() {
        return picWidth;
    }
}
