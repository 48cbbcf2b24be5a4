/*
 * Forwards AndroidX Custom Tabs connection events to a ServiceConnectionCallback. The callback is
 * held only through a weak reference, so this connection does not keep it alive, and events that
 * arrive after it has been collected are dropped.
 */
package lv.zentabex.app.utils.chrome;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public class ServiceConnection extends CustomTabsServiceConnection {
	/**
	 * Becomes empty once the callback is garbage collected, hence the null checks.
	 */
	private WeakReference<ServiceConnectionCallback> callbackRef;

	public ServiceConnection(ServiceConnectionCallback connectionCallback) {
		super();
		callbackRef = new WeakReference<>(connectionCallback);
	}

	@Override
	public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
		ServiceConnectionCallback connectionCallback = callbackRef.get();
		if (connectionCallback != null) {
			connectionCallback.onServiceConnected(client);
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		ServiceConnectionCallback connectionCallback = callbackRef.get();
		if (connectionCallback != null) {
			connectionCallback.onServiceDisconnected();
		}
	}
}
