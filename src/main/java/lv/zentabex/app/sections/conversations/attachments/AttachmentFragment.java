/*
 * Shows one conversation attachment as a pager page. Images load into a zoomable PhotoView behind
 * a progress spinner with the file details hidden; other files show name, readable size, an
 * extension icon and a download link instead. Tapping the photo broadcasts ATTACHMENT_TAP for the
 * hosting activity to react to. A download first stores the MIME type, file name and URL in
 * fields, so that below API 29 it can resume from onRequestPermissionsResult once write permission
 * is granted.
 */
package lv.zentabex.app.sections.conversations.attachments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.common.base.Strings;

import lv.zentabex.api.msg.struct.Attach;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.FileUtils;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;

public class AttachmentFragment extends Fragment {
	/**
	 * Action of the broadcast sent on a photo tap; AttachmentsActivity listens for it to toggle
	 * its action bar.
	 */
	public static final String ATTACHMENT_TAP = "attachment_tap";
	/**
	 * Request code matched in onRequestPermissionsResult to resume the stored download.
	 */
	public static final int WRITE_PERMISSION = 1;
	PhotoView photoView;
	ProgressBar progressBar;
	TextView filenameView;
	TextView sizeView;
	TextView downloadView;
	ImageView extView;
	/**
	 * Filled on a download click so the permission callback can reuse them.
	 */
	private String mimeType;
	private String fileName;
	private String downloadUrl;

	public AttachmentFragment() {
		CrashlyticsHelper.setNavLevel("AttachmentFragment");
	}

	/**
	 * Stores the attachment as a Serializable under the key that onCreateView reads back.
	 */
	public static AttachmentFragment newInstance(Attach attach) {
		Bundle arguments = new Bundle();
		arguments.putSerializable("attachment", attach);
		AttachmentFragment fragment = new AttachmentFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	private void onPhotoTap(ImageView view, float x, float y) {
		Intent intent = new Intent(ATTACHMENT_TAP);
		getContext().sendBroadcast(intent);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.conversations_attachment, container, false);
		photoView = (PhotoView) root.findViewById(R.id.photo_view);
		progressBar = (ProgressBar) root.findViewById(R.id.progress_bar);
		filenameView = (TextView) root.findViewById(R.id.filename);
		sizeView = (TextView) root.findViewById(R.id.size);
		downloadView = (TextView) root.findViewById(R.id.download);
		extView = (ImageView) root.findViewById(R.id.ext);
		final Attach attach = (Attach) getArguments().getSerializable("attachment");

		if (attach.image != null) {
			progressBar.setVisibility(View.VISIBLE);
			Uri fileUri = Uri.parse(attach.image.large);
			// When the large image URI does not resolve to a file, it loads as an ARGB_8888 bitmap
			// without transformations; otherwise as a drawable with hardware bitmaps disallowed.
			if (FileUtils.getFile(getContext(), fileUri) == null) {
				Glide.with(this).asBitmap().load(attach.image.large).format(DecodeFormat.PREFER_ARGB_8888).dontTransform().listener(new RequestListener() {
					@Override
					public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
						return handleResource((Bitmap) resource, model, target, dataSource, isFirstResource);
					}

					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
						progressBar.setVisibility(View.GONE);
						// Both listeners return false so Glide still applies its default handling
						// to the view, setting the image or the failure state; they only hide the
						// spinner.
						return false;
					}

					public boolean handleResource(Bitmap resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
						progressBar.setVisibility(View.GONE);

						return false;
					}
				}).into(photoView);
			} else {
				Glide.with(this).load(attach.image.large).disallowHardwareConfig()
						.listener(new RequestListener() {
							public boolean handleResource(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
								progressBar.setVisibility(View.GONE);
								return false;
							}

							@Override
							public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
								progressBar.setVisibility(View.GONE);
								return false;
							}

							@Override
							public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
								return handleResource((Drawable) resource, model, target, dataSource, isFirstResource);
							}
						}).into(photoView);
			}


			filenameView.setVisibility(View.GONE);
			sizeView.setVisibility(View.GONE);
			extView.setVisibility(View.GONE);
			downloadView.setVisibility(View.GONE);
		} else {
			// E.g. name "report" and ext "pdf" display as "report.pdf".
			filenameView.setText(attach.name + "." + attach.ext);
			sizeView.setText(FileUtils.getReadableFileSize(attach.size.intValue()));
			// Non-image pages get a white background and hide the empty PhotoView.
			root.setBackgroundColor(Color.WHITE);
			photoView.setVisibility(View.GONE);
			extView.setImageResource(FileUtils.getDrawable(attach.ext));

			VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_cloud_download, null);
			downloadView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
			downloadView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mimeType = AttachmentsActivity.mimeFromExt(attach.ext);
					fileName = attach.name + "." + attach.ext;
					// The API parameters are appended with '&', so downloadUrl is expected to
					// carry a query string already.
					downloadUrl = attach.downloadUrl + "&app=ANDROID&apikey=" + App.API_KEY;

					// Below API 29 writing to the public Downloads folder needs
					// WRITE_EXTERNAL_STORAGE; without it the download waits for the permission
					// result instead.
					if (Build.VERSION.SDK_INT < 29) {
						if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
							requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_PERMISSION);
							return;
						}
					}

					AttachmentsActivity.downloadItem(getActivity(), downloadUrl, fileName, mimeType, false);
				}
			});
			// INVISIBLE rather than GONE keeps the link's space in the layout when there is no
			// URL.
			downloadView.setVisibility(Strings.isNullOrEmpty(attach.downloadUrl) ? View.INVISIBLE : View.VISIBLE);
		}

		photoView.setOnPhotoTapListener(this::onPhotoTap);
		return root;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == WRITE_PERMISSION) {
			// Only a grant resumes the download, reusing the fields stored by the click; a denial
			// or an empty result drops it.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				AttachmentsActivity.downloadItem(getActivity(), downloadUrl, fileName, mimeType, false);
			}
		}
	}
}
