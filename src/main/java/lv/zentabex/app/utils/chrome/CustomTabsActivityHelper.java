/*
 * Keeps one process-wide connection to a Custom Tabs service and opens links through it.
 * bindCustomTabsService starts the binding with a ServiceConnection, which reports back through
 * the callback methods here to store or clear the client. getSession and mayLaunchUrl only work
 * once that client has arrived, and unbindCustomTabsService resets all connection state.
 * openCustomTab launches a styled Custom Tab, or a plain VIEW intent when no package is found or
 * the link maps to a native app.
 */
package lv.zentabex.app.utils.chrome;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import java.util.List;

import lv.zentabex.app.R;

import timber.log.Timber;

/**
 * This is a helper class to manage the connection to the Custom Tabs Service.
 */
public class CustomTabsActivityHelper implements ServiceConnectionCallback {
	/**
	 * Created eagerly and shared, so client, session and binding state are common to every caller.
	 */
	private static final CustomTabsActivityHelper instance = new CustomTabsActivityHelper();

	private CustomTabsClient client;
	private CustomTabsSession session;
	private CustomTabsServiceConnection connection;
	/**
	 * Holds the result of bindCustomTabsService; unbinding is attempted only when it is true.
	 */
	private boolean bound = false;

	private CustomTabsActivityHelper() {}

	public static CustomTabsActivityHelper getInstance() {
		return instance;
	}

	public void bindCustomTabsService(Activity a) {
		// A connected client means binding already happened, so repeated calls do nothing.
		if (client != null) return;

		String packageName = CustomTabsHelper.getPackageNameToUse(a);
		// With no package found nothing is bound and the client stays null.
		if (packageName == null) return;

		connection = new ServiceConnection(this);
		bound = CustomTabsClient.bindCustomTabsService(a, packageName, connection);
	}

	public CustomTabsSession getSession() {
		// Creates at most one session per client and drops it once the client is gone, so callers
		// get null until onServiceConnected has run.
		if (client == null) {
			session = null;
		} else if (session == null) {
			session = client.newSession(null);
		}
		return session;
	}

	/**
	 * @see {@link androidx.browser.customtabs.CustomTabsSession#mayLaunchUrl}
	 */
	@SuppressWarnings("UnusedReturnValue")
	public boolean mayLaunchUrl(Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) {
		if (client == null) return false;

		CustomTabsSession session = getSession();
		if (session == null) return false;

		return session.mayLaunchUrl(uri, extras, otherLikelyBundles);
	}

	@Override
	public void onServiceConnected(CustomTabsClient client) {
		this.client = client;
		// Warms up the provider as soon as the service connects so a later launch starts faster.
		this.client.warmup(0L);
	}

	@Override
	public void onServiceDisconnected() {
		client = null;
		session = null;
	}

	/**
	 * Opens the URL on a Custom Tab if possible. Otherwise falls back to a plain
	 * VIEW intent.
	 *
	 * @param context   The host context.
	 * @param uri       The Uri to be opened.
	 */
	public void openCustomTab(Context context, Uri uri)
			throws IllegalArgumentException, ActivityNotFoundException, SecurityException {

		String packageName = CustomTabsHelper.getPackageNameToUse(context);

		// Uses a plain VIEW intent when no package was found or when getNativeAppPackage returns a
		// non-empty result for this uri.
		if (packageName == null || !CustomTabsHelper.getNativeAppPackage(context, uri).isEmpty()) {
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(i);
			return;
		}

		// Passes the session field as last set by getSession; it is null if getSession was never
		// called or the service disconnected.
		CustomTabsIntent intent = new CustomTabsIntent.Builder(session)
				.setToolbarColor(0xFFFF6600)
				.setShowTitle(true)
				.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
				.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
				.build();

		intent.intent.setPackage(packageName);
		intent.intent.setData(uri);
		// Do not set any flag!
		intent.intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + context.getPackageName()));
		// startAnimationBundle carries the start animations set on the builder above.
		ContextCompat.startActivity(context, intent.intent, intent.startAnimationBundle);
	}

	public void unbindCustomTabsService(Activity activity) {
		// Nothing has been bound since the last reset.
		if (connection == null) return;

		try {
			// .unbindService throws IllegalArgumentException if service is not currently bound
			if (bound) activity.unbindService(connection);
		} catch (IllegalArgumentException ignored) {
			Timber.d(ignored);
		}
		// State is cleared even when unbinding failed, so the next bind starts fresh.
		client = null;
		session = null;
		connection = null;
		bound = false;
	}
}
