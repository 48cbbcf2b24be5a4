package lv.zentabex.app.misc.rich.views;

import android.view.View;

import lv.zentabex.app.misc.rich.views.layout.RichView;

/**
 * Listener that is notified when a rich view was selected.
 */
public interface OnViewSelectedListener
{
    /**
     * The {@code view} that was selected. The view is expected to also implement {@link RichView}.
     *
     * @param view the rich view that was selected
     * @param <T> a view that also implements {@link RichView}
     */
    <T extends View & RichView> void onRichViewSelected(T view);
}
