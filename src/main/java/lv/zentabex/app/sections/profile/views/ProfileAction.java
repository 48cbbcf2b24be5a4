package lv.zentabex.app.sections.profile.views;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One button of a profile's action row: icon, label, an optional count badge and an active look.
 * ProfileActionsView turns each into an ActionView.
 */
public class ProfileAction {

    public interface OnClickListener {
        void onClick(ActionView view);
    }

    @DrawableRes
    private final int iconResource;
    @StringRes
    private final int textResource;
    /**
     * Shown as a badge when above 0.
     */
    private final int count;
    private boolean active;
    private OnClickListener onClickListener;

    public ProfileAction(@DrawableRes int iconResource, @StringRes int textResource) {
        this(iconResource, textResource, 0);
    }

    public ProfileAction(@DrawableRes int iconResource, @StringRes int textResource, int count) {
        this.iconResource = iconResource;
        this.textResource = textResource;
        this.count = count;
    }

    public int getIconResource() {
        return iconResource;
    }

    public int getTextResource() {
        return textResource;
    }

    public int getCount() {
        return count;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
