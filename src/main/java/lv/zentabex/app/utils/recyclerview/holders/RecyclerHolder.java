/*
 * Base for RecyclerView holders that bind one item of type T: subclasses override the empty hooks
 * (setItem, setCellHeight, onSwiped, onAttachedToWindow) and inherit the resource helpers. Every
 * helper resolves through itemView, so each works as soon as the constructor has handed the view
 * to the superclass. The one piece of shared state, requestReference, is cancelled on detach and
 * again on recycle, so requests tied to a holder end when it leaves the window or is reused.
 */
package lv.zentabex.app.utils.recyclerview.holders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import lv.zentabex.app.data.remote.api.RequestReference;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public abstract class RecyclerHolder<T> extends RecyclerView.ViewHolder {
    public boolean dismissable = false;
    public RequestReference requestReference = new RequestReference();

    /**
     * Setup holder elements based on data item.
     *
     * @param item Data item
     */
    public void setItem(T item) {
    }

    /**
     * Changes the item height.
     *
     * @param height Height in pixels
     */
    public void setCellHeight(int height) {

    }

    /**
     * Called after the item has been swiped away.
     */
    public void onSwiped() {

    }

    public boolean autoHeight() {
        return true;
    }

    /**
     * Called when this view is attached to window.
     */
    public void onAttachedToWindow() {

    }

    /**
     * Called when this view is detached from window; cancels pending requests.
     */
    public void onDetachedFromWindow() {
        requestReference.cancel();
    }

    /**
     * Called when holder is recycled in recycler view
     */
    public void recycle() {
        // Does the same cancellation as on detach, so a holder that is reused without being
        // detached still drops requests made for its previous item.
        requestReference.cancel();
    }

    public RecyclerHolder(View v) {
        super(v);
    }

    public int convertDpToPx(int dp) {
        return MetricsHelper.dpToPxRound(dp);
    }

    public Drawable getDrawable(@DrawableRes int resource) {
        return ResourcesCompat.getDrawable(getResources(), resource, null);
    }

    public String getString(@StringRes int res) {
        return getContext().getString(res);
    }

    public int getColor(@ColorRes int res) {
        return ResourcesCompat.getColor(getResources(), res, null);
    }

    public int getDimensionPixelSize(@DimenRes int res) {
        return getResources().getDimensionPixelSize(res);
    }

    /**
     * Passes i both as the quantity that picks the plural form and as the single format argument;
     * e.g. i = 3 picks the English "other" form and fills its placeholder with 3.
     */
    public String getQuantityStringAndReplace(@PluralsRes int res, int i) {
        return getContext().getResources().getQuantityString(res, i, i);
    }

    public Resources getResources() {
        return itemView.getResources();
    }

    public String[] getStringArray(@ArrayRes int res) {
        return getResources().getStringArray(res);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Here i only picks the plural form and the placeholders come from data, so i shows up in the
     * text only if the caller also passes it in data.
     */
    public String getQuantityStringAndReplace(@PluralsRes int res, int i, Object... data) {
        return getContext().getResources().getQuantityString(res, i, data);
    }

    public String getString(@StringRes int res, Object... data) {
        return getResources().getString(res, data);
    }

    public String getQuantityString(@PluralsRes int res, int i) {
        return getContext().getResources().getQuantityString(res, i);
    }

}
