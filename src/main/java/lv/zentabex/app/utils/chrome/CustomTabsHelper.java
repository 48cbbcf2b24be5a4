package lv.zentabex.app.utils.chrome;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds which installed package should open a link: a browser with Custom Tabs, or an app of its
 * own for that link.
 */
public class CustomTabsHelper {
	/**
	 * Any plain web address: what resolves it is a browser.
	 */
	private static final Uri BROWSER_PROBE = Uri.parse("http://www.example.com");

	private CustomTabsHelper() {}

	/**
	 * The default browser when it supports Custom Tabs, otherwise any package that does; null when
	 * none does.
	 */
	@Nullable
	public static String getPackageNameToUse(Context context) {
		int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PackageManager.MATCH_ALL : 0;
		List<String> packages = new ArrayList<>();
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, BROWSER_PROBE), flags)) {
			packages.add(info.activityInfo.packageName);
		}
		return CustomTabsClient.getPackageName(context, packages);
	}

	/**
	 * The package of an app, not a browser, that handles this uri itself (e.g. a video app for its
	 * own links); empty when only browsers handle it.
	 */
	@NonNull
	public static String getNativeAppPackage(Context context, Uri uri) {
		PackageManager pm = context.getPackageManager();

		Set<String> browsers = new HashSet<>();
		for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, BROWSER_PROBE), 0)) {
			browsers.add(info.activityInfo.packageName);
		}

		List<ResolveInfo> handlers = pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, uri), 0);
		for (ResolveInfo info : handlers) {
			String packageName = info.activityInfo.packageName;
			if (!browsers.contains(packageName)) {
				return packageName;
			}
		}
		return "";
	}
}
