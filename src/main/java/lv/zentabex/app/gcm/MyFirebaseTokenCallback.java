/*
 * Receives the token from getToken; an empty string means fetching failed.
 */
package lv.zentabex.app.gcm;

public interface MyFirebaseTokenCallback {
    void onTokenReceived(String token);
}
