/*
 * Default FabControls behaviour for event screens. Implementers show a floating button with the
 * event icon, and a tap opens CreateEventActivity using the tapped view's context.
 */
package lv.zentabex.app.sections.events.section;

import android.view.View;

import androidx.annotation.NonNull;

import lv.zentabex.app.R;
import lv.zentabex.app.fab.FabControls;
import lv.zentabex.app.sections.events.create.CreateEventActivity;

public interface EventFabControls extends FabControls {
    @Override
    default boolean hasFab() {
        return true;
    }

    @Override
    default int getFabIconRes() {
        return R.drawable.float_event;
    }

    @NonNull
    @Override
    default View.OnClickListener getFabOnClickListener() {
        return v -> CreateEventActivity.open(v.getContext());
    }
}
