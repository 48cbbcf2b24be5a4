/*
 * Drives a screen's floating action button from FabViewModel's stream of FabState.
 * subscribeToFabState ties the stream to the host's composite disposable and hands each state to
 * applyFabState on the main thread, which shows the button, opens an options dialog, or hides the
 * button. The host stores the current options dialog so a new one can close the old.
 */
package lv.zentabex.app.fab;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber;

/**
 * A screen that owns the FloatingActionButton its fragments drive through FabViewModel.
 */
public interface FabHost extends CompositeSubscriber {

    @Nullable
    Context getContext();

    @NonNull
    FloatingActionButton getFab();

    @NonNull
    FabViewModel getFabViewModel();

    @Nullable
    Dialog getFabOptionsDialog();

    void setFabOptionsDialog(@Nullable Dialog dialog);

    /**
     * Shows every FabState the view model emits, on the main thread, until the composite
     * disposable is cleared.
     */
    default void subscribeToFabState() {
        // The host itself is passed as the error consumer, so stream errors go to it and end the
        // subscription.
        getCompositeDisposable().add(getFabViewModel().getFabState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyFabState, this));
    }

    default void applyFabState(FabState state) {
        FloatingActionButton fab = getFab();
        if (state instanceof FabState.ShowFab) {
            FabState.ShowFab show = (FabState.ShowFab) state;
            FabExtensionsKt.enable(fab, show.getIconRes(), show.getOnClick(), show.getEnabled());
        } else if (state instanceof FabState.ShowFabOptions) {
            FabState.ShowFabOptions options = (FabState.ShowFabOptions) state;
            Context context = getContext();
            // Without a context the options state is dropped: no dialog is shown and the stored
            // one is left as is.
            if (context == null) return;
            Dialog previous = getFabOptionsDialog();
            // Closes an open dialog first, so at most one options dialog is visible.
            if (previous != null && previous.isShowing()) previous.dismiss();
            FabOptionsDialog dialog = new FabOptionsDialog(context, options.getFabOptions(),
                    () -> {
                        // Clears the stored slot before telling the view model the options were
                        // closed.
                        setFabOptionsDialog(null);
                        getFabViewModel().onCloseFabOptions();
                    },
                    options.getPosition());
            // Stored before show so a later state can dismiss this dialog.
            setFabOptionsDialog(dialog);
            dialog.show();
        } else {
            // Any other state, including null, hides the button.
            FabExtensionsKt.hideIt(fab);
        }
    }
}
