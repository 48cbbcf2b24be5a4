/*
 * Full-screen pager over a conversation's attachments, built from a JSON array in the
 * "attachments" intent extra and opened at the "position" extra. Its download and share menu
 * items, shown only when the current page has a download URL, both enqueue the file with
 * DownloadManager into the public Downloads folder. Share also remembers the download ID and the
 * attachment. A receiver registered between onResume and onPause then opens a share chooser for
 * the finished file, and it toggles the action bar on ATTACHMENT_TAP broadcasts from the pages.
 */
package lv.zentabex.app.sections.conversations.attachments;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import lv.zentabex.api.msg.struct.Attach;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.extensions.NavigationBarTheme;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

import timber.log.Timber;

public class AttachmentsActivity extends BaseActivity {
	private ArrayList attachments;
	ViewPager pager;
	/**
	 * ID of the pending share download; 0 means none is awaited.
	 */
	private long downloadId = 0;
	private BroadcastReceiver downloadReceiver;
	public static final int WRITE_PERMISSION = 1;
	private String mimeType;
	private String fileName;
	private String downloadUrl;
	/**
	 * Non-null only while a share is in progress; it selects share mode in the permission callback
	 * and the download receiver.
	 */
	private Attach currentAttach;

	private void startDownload(boolean isShare) {
		// All three values come from the page shown now and are kept in fields in case the
		// permission request defers the download.
		mimeType = mimeFromExt(((Attach) attachments.get(pager.getCurrentItem())).ext);
		fileName = ((Attach) attachments.get(pager.getCurrentItem())).name + "." + ((Attach) attachments.get(pager.getCurrentItem())).ext;
		downloadUrl = ((Attach) attachments.get(pager.getCurrentItem())).downloadUrl + "&app=ANDROID&apikey=" + App.API_KEY;

		if (Build.VERSION.SDK_INT < 29) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_PERMISSION);
				return;
			}
		}

		if (isShare) {
			downloadId = AttachmentsActivity.downloadItem(this, downloadUrl, fileName, mimeType, true);
		} else {
			// A plain download clears downloadId so the completion receiver does not offer to
			// share it.
			downloadId = 0;
			AttachmentsActivity.downloadItem(this, downloadUrl, fileName, mimeType, false);
		}
	}

	public static void downloadAttach(Context context, Attach attach) {
		String downloadUrl = attach.downloadUrl + "&app=ANDROID&apikey=" + App.API_KEY;
		String fileName = attach.name + "." + attach.ext;
		String mimeType = mimeFromExt(attach.ext);
		downloadItem(context, downloadUrl, fileName, mimeType, false);
	}

	public static long downloadItem(Context context, String url, String fileName, String mimeType, boolean isShare) {
		DownloadManager downloadManager;
		DownloadManager.Request request;

		request = new DownloadManager.Request(Uri.parse(url));
		// The file name is sanitized before it becomes a path in the public Downloads folder,
		// while the title keeps the raw name.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, toDownloadFileName(fileName));
		request.setVisibleInDownloadsUi(true);
		request.setTitle(fileName);
		request.setMimeType(mimeType);
		request.setDescription(context.getString(R.string.app_name));

		request.allowScanningByMediaScanner();
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

		downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		// Returns the ID DownloadManager assigns, which is what ACTION_DOWNLOAD_COMPLETE later
		// reports.
		return downloadManager.enqueue(request);
	}

	private static String toDownloadFileName(String fileName) {
		if (fileName == null) {
			return null;
		}

		// Path separators become underscores and the bare names "." and ".." become "_" and "__",
		// e.g. "a/b.txt" becomes "a_b.txt"; null passes through.
		String name = fileName.replace('/', '_').replace('\\', '_');
		if (name.equals(".") || name.equals("..")) {
			name = name.replace('.', '_');
		}
		return name;
	}

	public static String mimeFromExt(String ext) {
		// A null ext throws NullPointerException from the string switch; unlisted extensions map
		// to application/<ext>, e.g. "pdf" gives "application/pdf".
		switch (ext) {
			case "jpg":
				return "image/jpeg";
			case "gif":
				return "image/gif";
			case "png":
				return "image/png";
			case "txt":
				return "text/plain";
			default:
				return "application/" + ext;
		}
	}

	@NotNull
	@Override
	public NavigationBarTheme getNavigationBarTheme() {
		return NavigationBarTheme.DARK;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		supportPostponeEnterTransition();
		setContentView(R.layout.activity_convesation_attachments);
		pager = (ViewPager) findViewById(R.id.pager);

		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			// Rebuilds the menu on every page change so onPrepareOptionsMenu reapplies the
			// download and share visibility for the new page.
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				invalidateOptionsMenu();
			}
		});
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("");
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.davanas_close_white);

		attachments = new ArrayList();
		Intent intent = getIntent();

		try {
			JSONArray jArr = new JSONArray(intent.getStringExtra("attachments"));

			for (int i = 0, l = jArr.length(); i < l; i++) {
				Attach attach = Attach.cast(jArr.optJSONObject(i));

				attachments.add(attach);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		AttachmentsPagerAdapter sectionsPagerAdapter = new AttachmentsPagerAdapter(getSupportFragmentManager(), attachments);
		pager.setAdapter(sectionsPagerAdapter);
		// Jumps straight to the requested page without scrolling; it defaults to the first page.
		pager.setCurrentItem(intent.getIntExtra("position", 0), false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.attachment, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_download:
				currentAttach = null;
				// currentAttach is cleared first so a later permission result treats this as a
				// plain download.
				startDownload(false);
				return true;

			case R.id.action_share:
				currentAttach = (Attach) attachments.get(pager.getCurrentItem());
				startDownload(true);
				// Unlike download, share falls through to the superclass and returns its result.
				break;

			case android.R.id.home:
				supportFinishAfterTransition();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		// Pairs with the registration in onResume, so the receiver only runs while the activity is
		// in the foreground.
		unregisterReceiver(downloadReceiver);
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		Timber.d("prepareOptionsMenu %s", pager.getCurrentItem());
		int i = pager.getCurrentItem();
		// Both items hide when the current attachment has no download URL.
		menu.findItem(R.id.action_download).setVisible(((Attach) attachments.get(i)).downloadUrl != null);
		menu.findItem(R.id.action_share).setVisible(((Attach) attachments.get(i)).downloadUrl != null);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == WRITE_PERMISSION) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Replays the deferred request from the stored fields, sharing only when
				// currentAttach was set; a plain download clears downloadId again.
				downloadId = AttachmentsActivity.downloadItem(this, downloadUrl, fileName, mimeType, currentAttach == null ? false : true);
				if (currentAttach == null) {
					downloadId = 0;
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		downloadReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				// Photo taps from the pages toggle the action bar; every other action is a
				// download completion.
				if (intent.getAction().equals(AttachmentFragment.ATTACHMENT_TAP)) {
					if (getSupportActionBar().isShowing()) {
						getSupportActionBar().hide();
					} else {
						getSupportActionBar().show();
					}
				} else {
					long myDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

					// Proceeds only while a share is awaited. E.g. after share enqueues ID 42, a
					// completion for 42 is queried and shared, while one for 17 is ignored because
					// currentAttach is set.
					if (downloadId != 0 && (myDownloadId == downloadId || currentAttach == null)) {
						DownloadManager mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
						DownloadManager.Query query = new DownloadManager.Query();
						query.setFilterById(myDownloadId);

						Cursor mCursor = mDownloadManager.query(query);
						// Shares only a successful download, passing its local URI and media type
						// to the chooser.
						if (mCursor.moveToFirst() && DownloadManager.STATUS_SUCCESSFUL == mCursor.getInt(mCursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
							String uriString = mCursor.getString(mCursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
							String mediaType = mCursor.getString(mCursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));

							try {
								Intent shareIntent = new Intent(Intent.ACTION_SEND);
								shareIntent.setType(mediaType);
								shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uriString));
								startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.conversations_attachment_action_share)));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						mCursor.close();
					}
				}
			}
		};

		IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		filter.addAction(AttachmentFragment.ATTACHMENT_TAP);
		// From API 33 the receiver needs an explicit export flag; RECEIVER_EXPORTED lets the
		// system's download-complete broadcast reach it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED);
		} else {
			registerReceiver(downloadReceiver, filter);
		}
	}
}
