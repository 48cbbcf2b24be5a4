/*
 * Builds a vertical clickable button entirely in code: a fixed 32 dp icon inside a frame that also
 * holds the badge, and a label of at most two lines under it. setAction copies a ProfileAction's
 * fields into the individual setters. The icon and label resource ids are kept so their getters
 * can return them. The active flag drives the label colour through updateActive.
 */
package lv.zentabex.app.sections.profile.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.MetricsHelper;

/**
 * A profile action button: an icon over a label, with a count badge on the icon when the count is
 * above 0. An active action shows its label in the accent colour.
 */
public class ActionView extends LinearLayout {

    private ImageView icon;
    private TextView badge;
    private TextView text;

    /**
     * Holds the last id passed to setIconResource, and 0 until then; the same goes for
     * textResource below.
     */
    @DrawableRes
    private int iconResource;
    @StringRes
    private int textResource;
    /**
     * Starts false, so the label begins in the dark text colour that createViews applies at its
     * end.
     */
    private boolean active;

    public ActionView(Context context) {
        this(context, null);
    }

    public ActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createViews(context);
    }

    private void createViews(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = MetricsHelper.dpToPxRound(8);
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        // Resolves the theme's selectable item background so a tap shows the platform's press
        // feedback; passing true follows attribute references down to a resource id.
        TypedValue ripple = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);
        setBackgroundResource(ripple.resourceId);

        // The frame lets the badge overlap the icon: the icon is centred at 32 by 32 dp, while the
        // badge, sized to its text, is pinned to the top end.
        FrameLayout iconFrame = new FrameLayout(context);
        int size = MetricsHelper.dpToPxRound(32);
        icon = new ImageView(context);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

        // The badge sits over the icon's top right corner.
        badge = new TextView(context);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(Color.WHITE);
        badge.setGravity(Gravity.CENTER);
        badge.setBackgroundColor(ContextCompat.getColor(context, R.color.accent));
        // Keeps a one-digit badge, such as "3", at least 16 dp wide.
        badge.setMinWidth(MetricsHelper.dpToPxRound(16));
        // Stays hidden until setCount gets a count above 0.
        badge.setVisibility(GONE);
        iconFrame.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setGravity(Gravity.CENTER);
        text.setMaxLines(2);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = MetricsHelper.dpToPxRound(4);
        addView(text, textParams);
        // updateActive reads the label view, so it can only run once that view exists.
        updateActive();
    }

    /**
     * Takes over the icon, label, badge, active look and click listener of the action.
     */
    public void setAction(final ProfileAction action) {
        setIconResource(action.getIconResource());
        setTextResource(action.getTextResource());
        setCount(action.getCount());
        setActive(action.getActive());
        // A null listener clears any earlier one, so calling setAction again never leaves a
        // previous action's click in place.
        if (action.getOnClickListener() == null) {
            setOnClickListener(null);
        } else {
            // The action's listener receives this ActionView, which is also the clicked view v.
            setOnClickListener(v -> action.getOnClickListener().onClick(this));
        }
    }

    public int getIconResource() {
        return iconResource;
    }

    public void setIconResource(@DrawableRes int iconResource) {
        this.iconResource = iconResource;
        icon.setImageResource(iconResource);
    }

    public int getTextResource() {
        return textResource;
    }

    public void setTextResource(@StringRes int textResource) {
        this.textResource = textResource;
        text.setText(textResource);
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        updateActive();
    }

    /**
     * 0 or less hides the badge; above 99 shows "99+".
     */
    public void setCount(int count) {
        // A count of 5 shows "5", 150 shows "99+", and 0 or -2 hide the badge.
        if (count > 0) {
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(VISIBLE);
        } else {
            badge.setVisibility(GONE);
        }
    }

    private void updateActive() {
        // Runs on each setActive call, so the colour always follows the current flag.
        text.setTextColor(ContextCompat.getColor(getContext(), active ? R.color.accent : R.color.text_dark));
    }
}
