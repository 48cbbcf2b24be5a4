/*
 * Exposes a Context that may be null, so callers must check first.
 */
package lv.zentabex.app.sections.common.base.functional;

import android.content.Context;

import androidx.annotation.Nullable;

public interface HasContext {
    @Nullable Context getContext();
}
