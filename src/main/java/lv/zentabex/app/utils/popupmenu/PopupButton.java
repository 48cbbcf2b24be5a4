/*
 * A popup-menu entry identified by an integer id and configured through chained setters. It adds
 * itself to an Android Menu and holds the action to run, a static or dynamic title and an optional
 * visibility check.
 */
package lv.zentabex.app.utils.popupmenu;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.common.base.Preconditions;

public class PopupButton {
    /**
     * Stays 0 until setTitle(int) is called, so attach passes 0 as the title resource when neither
     * kind of title was set.
     */
    @StringRes private int titleRes = 0;
    private DynamicTitle dynamicTitle;
    private final int id;
    @Nullable private Action action;
    @Nullable private Visibility visibility;

    @FunctionalInterface
    public interface Action {
        void call();
    }

    @NonNull
    public static PopupButton create(int id, @Nullable Action action) {
        return new PopupButton(id, action);
    }

    @FunctionalInterface
    public interface Visibility {
        boolean isVisible();
    }

    @FunctionalInterface
    public interface DynamicTitle {
        @StringRes int getTitle();
    }

    @NonNull
    public PopupButton setTitle(@StringRes int title) {
        this.titleRes = title;
        return this;
    }

    @NonNull
    public PopupButton setTitle(@NonNull DynamicTitle dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
        return this;
    }

    private PopupButton(int id, @Nullable Action action) {
        this.id = id;
        this.action = action;
    }

    public void attach(@NonNull Menu menu) {
        // The title is resolved at attach time, so a dynamic title contributes its value at that
        // moment only.
        menu.add(Menu.NONE, this.id, Menu.NONE, this.getTitle());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality and hash use only the id, so two buttons with the same id but different actions
        // or titles count as equal in sets and lists.
        if (!(obj instanceof PopupButton)) {
            return false;
        }
        PopupButton popupButton = (PopupButton) obj;
        return this.getId() == popupButton.getId();
    }

    @Override
    public int hashCode() {
        return this.getId();
    }

    @Nullable
    public Action getAction() {
        return action;
    }

    public int getId() {
        return id;
    }

    @StringRes
    public int getTitle() {
        if (dynamicTitle != null) {
            return dynamicTitle.getTitle();
        }
        return titleRes;
    }

    public boolean isVisible() {
        // Without a visibility check the button is always visible.
        return (visibility == null || visibility.isVisible());
    }

    @NonNull
    public PopupButton setAction(@NonNull Action action) {
        Preconditions.checkNotNull(action);
        this.action = action;
        return this;
    }

    @NonNull
    public PopupButton setVisibility(@NonNull Visibility visibility) {
        this.visibility = visibility;
        return this;
    }
}
