/*
 * Exposes the parent Fragment, which may be null, so callers must check.
 */
package lv.zentabex.app.sections.common.base.functional;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public interface HasParentFragment {
    @Nullable Fragment getParentFragment();
}
