/*
 * Base for serializable list entries, each of which reports its id and view type and creates the
 * matching holder subclass T. Identity rests on the id alone, and a set of fixed negative id
 * constants is declared here. Each item also carries its own display flags: full span, border,
 * drag-over, selection and separator visibility. The Visibility annotation limits separator
 * visibility to the three View visibility values.
 */
package lv.zentabex.app.utils.recyclerview.items;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public abstract class RecyclerItem<T extends RecyclerHolder> implements Serializable {
    public static final int ID_ADVERTISEMENT = -118;
    public static final int ID_AUTOCOMPLETE = -108;
    public static final int ID_MOVIE_PROFILE = -103;
    public static final int ID_MOVIE_RATE = -104;
    public static final int ID_MOVIE_SCHEDULE = -105;
    public static final int ID_RATE_SPOTLIGHT = -119;
    public static final int ID_TODAY = -109;
    public static final int ID_TODAY_BACKGROUND_REFERENCE = -111;
    public static final int ID_TODAY_LANGUAGE_NOTIFY = -112;
    public static final int ID_TODAY_TITLE = -113;
    public static final int ID_LOADER = -100;
    public static final int ID_CONV_ALL_MEMBERS = -124;
    public static final int ID_VISITORS_SUMMARY = -116;
    public static final int ID_TOP_ADD_PROFILE_PIC = -121;
    public static final int ID_TOP_MOSAIC = -120;
    public static final int ID_TOP_TIMER = -122;
    /**
     * Unlike the ids above, this one is not final, so its value can change at runtime.
     */
    public static int MAX_ID = -300;

    public boolean fullSpan = false;
    public boolean withoutBorder = false;
    public boolean canDragOver = true;
    /**
     * Selectability and selection are separate flags, and neither setter touches the other, so
     * callers decide whether a non-selectable item may be marked selected.
     */
    private boolean selectable = false;
    private boolean selected = false;
    /**
     * Separators show by default.
     */
    @Visibility
    private int separatorVisibility = View.VISIBLE;

    public abstract long getId();

    public abstract int getViewType();

    @SuppressWarnings("unchecked")
    public abstract T instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback listener);

    /**
     * Allow to bind view holder to item.
     *
     * @param viewHolder holder to bind
     */
    public void setViewHolder(T viewHolder) {
    }

    /**
     * Compare two items if they're the same.
     * NB! Override in subclasses if that was to be different.
     *
     * @param o item
     * @return true when two items are equal
     */
    @Override
    public boolean equals(Object o) {
        // Any two RecyclerItems that report the same getId() are equal, whatever their subclass or
        // flags. For example, an item with id -118 equals every other item reporting -118, even if
        // only one of them is selected.
        if (!(o instanceof RecyclerItem)) return false;
        RecyclerItem other = (RecyclerItem) o;
        if (this.getId() == other.getId()) return true;
        return false;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Visibility
    public int getSeparatorVisibility() {
        return separatorVisibility;
    }

    public void setSeparatorVisibility(@Visibility int separatorVisibility) {
        this.separatorVisibility = separatorVisibility;
    }

    /**
     * With SOURCE retention the annotation only guides lint checks on separatorVisibility and is
     * gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
    public @interface Visibility {
    }
}
