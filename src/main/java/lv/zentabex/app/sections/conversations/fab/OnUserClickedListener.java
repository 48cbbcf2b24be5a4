/*
 * Callback for a user click; the user passed may be null.
 */
package lv.zentabex.app.sections.conversations.fab;

import androidx.annotation.Nullable;

import lv.zentabex.api.users.struct.UserDefault;

public interface OnUserClickedListener {
    void onUserClicked(@Nullable UserDefault user);
}
