/*
 * Builds its two text views in code on a themed press background, with 16 dp side padding and 8 dp
 * at the top and bottom. The title is always shown. The caption starts hidden and setCaption shows
 * it only for non-empty text, so without a caption the row shrinks to a single line.
 */
package lv.zentabex.app.sections.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.MetricsHelper;

/**
 * A tappable profile info row: a title line with a smaller caption under it. An empty caption is
 * hidden.
 */
public class ProfileInfoView extends LinearLayout {

    private TextView titleView;
    private TextView captionView;

    public ProfileInfoView(Context context) {
        this(context, null);
    }

    public ProfileInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createViews(context);
    }

    private void createViews(Context context) {
        setOrientation(VERTICAL);
        int padding = MetricsHelper.dpToPxRound(16);
        setPadding(padding, MetricsHelper.dpToPxRound(8), padding, MetricsHelper.dpToPxRound(8));
        // The same selectable background as ActionView; the row is not made clickable here, so the
        // feedback only appears once a click listener is set on it.
        TypedValue ripple = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);
        setBackgroundResource(ripple.resourceId);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.text_dark));
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // No colour is set, so the caption keeps the default TextView text colour, unlike the dark
        // title.
        captionView = new TextView(context);
        captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Stays hidden until setCaption gets text.
        captionView.setVisibility(GONE);
        addView(captionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getCaption() {
        return captionView.getText();
    }

    public void setCaption(CharSequence caption) {
        captionView.setText(caption);
        // Null and "" both hide the caption; any other text, even a single space, shows it.
        captionView.setVisibility(caption == null || caption.length() == 0 ? GONE : VISIBLE);
    }
}
