/*
 * Receives a connected Custom Tabs client, or notice that it disconnected.
 */
package lv.zentabex.app.utils.chrome;

import androidx.browser.customtabs.CustomTabsClient;

public interface ServiceConnectionCallback {
	void onServiceConnected(CustomTabsClient client);
	void onServiceDisconnected();
}
