/*
 * Exposes the owning Activity, which may be null, so callers must check.
 */
package lv.zentabex.app.sections.common.base.functional;

import android.app.Activity;

import androidx.annotation.Nullable;

public interface HasActivity {
    @Nullable Activity getActivity();
}
