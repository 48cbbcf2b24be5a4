/*
 * Callback for a finished request; it receives no arguments or data.
 */
package lv.zentabex.api;

public interface OnRequestSuccessListener {
    void onSuccess();
}
