/*
 * Loads images through Glide while holding back http(s) images from outside hosts until the user
 * agrees. For such a URI the request loads a fixed GIF instead. When SHOW_FOREIGN_CONTENT is off,
 * a non-cancelable dialog asks for consent unless one is already showing or BITE_DONT_ASK is set,
 * and a listener swaps the result for a placeholder drawable. While BITE_DONT_ASK is false, that
 * listener also queues the target with its real URI. The dialog's load button replays the static
 * queue through ForeignContent.show, and both buttons clear it.
 */
package lv.zentabex.app.utils.image;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;

import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.BiteRequest;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public class ForeignGlideBuilder {

	/**
	 * Static and shared by every call, so targets queued from different screens are replayed or
	 * dropped together by one dialog answer.
	 */
	private static final ArrayList<ForeignContent> pendingContent = new ArrayList<>();
	/**
	 * A new dialog is built only when this is null or no longer showing, so overlapping foreign
	 * loads share one prompt.
	 */
	private static AlertDialog dialog;

	public static RequestBuilder<Drawable> getGlide(Context context, String uri){
		return getGlide(context, Uri.parse(uri));
	}

	public static RequestBuilder<Drawable> getGlide(Context context, Uri uri){
		String host = uri.getHost();
		String scheme = Strings.nullToEmpty(uri.getScheme());
		// Foreign needs both flags set, an http or https scheme, and a host containing neither
		// listed domain; a file URI or a host under .images.example loads directly.
		boolean foreign = BiteRequest.CHECKED
				&& BiteRequest.PAYED
				&& (scheme.equals("http") || scheme.equals("https"))
				&& !host.contains(".social.example")
				&& !host.contains(".images.example");

		RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(foreign ? "https://www.social.example/i/px.gif" : uri.toString());

		if(foreign && !BiteRequest.SHOW_FOREIGN_CONTENT && !FluentIterable.from(pendingContent).anyMatch(content -> ForeignContent.getUri(content).equals(uri.toString()))){
			if(dialog == null || !dialog.isShowing()){
				if(!BiteRequest.BITE_DONT_ASK){
					CheckBox box = new CheckBox(context);
					box.setText(R.string.bite_foreign_content_dont_ask);
					LinearLayout linearLayout = new LinearLayout(context);
					linearLayout.addView(box);
					linearLayout.setPadding(MetricsHelper.dpToPxRound(16), MetricsHelper.dpToPxRound(12), 0,0);
					dialog = new AlertDialog.Builder(context)
						.setTitle(R.string.bite_foreign_content_title)
						.setMessage(R.string.bite_foreign_content_message)
						.setView(linearLayout)
						.setPositiveButton(R.string.bite_foreign_content_load, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The checkbox is read on either button and written to Storage
								// only when ticked, so later calls skip the dialog.
								BiteRequest.BITE_DONT_ASK = box.isChecked();

								if (BiteRequest.BITE_DONT_ASK) {
									Storage.setBiteDontAsk(context, true);
								}

								for (ForeignContent foreignContent : getPendingContent()) {
									foreignContent.show();
								}

								getPendingContent().clear();
							}
						})
						.setNegativeButton(R.string.bite_foreign_content_dont_load, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								BiteRequest.BITE_DONT_ASK = box.isChecked();
								if(BiteRequest.BITE_DONT_ASK) {
									Storage.setBiteDontAsk(context, true);
								}
								getPendingContent().clear();
							}
						})
						.setCancelable(false)
						.show();
				}
			}

			// Returning true from both callbacks tells Glide the result was handled, so the target
			// shows only the placeholder set here. Once BITE_DONT_ASK is true nothing is queued,
			// and that placeholder stays.
			requestBuilder.listener(new RequestListener() {
				private boolean queueAndShowPlaceholder(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
					if(!BiteRequest.BITE_DONT_ASK) {
						getPendingContent().add(new ForeignContent(context, target, uri));
					}

					target.onResourceReady(context.getResources().getDrawable(R.drawable.bite_foreign_content), null);

					return true;
				}

				@Override
				public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
					return queueAndShowPlaceholder(null, model, target, null, isFirstResource);
				}

				@Override
				public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
					return queueAndShowPlaceholder((Drawable) resource, model, target, dataSource, isFirstResource);
				}
			});
		}

		return requestBuilder;
	}

	static ArrayList<ForeignContent> getPendingContent() {
		return pendingContent;
	}

	/**
	 * Keeps a target and the URI it should have shown; show starts a fresh Glide load of that URI
	 * into the same target.
	 */
	public static class ForeignContent {
		private Context context;
		private Target target;
		private Uri uri;

		ForeignContent(Context context, Target target, Uri uri){
			this.context = context;
			this.target = target;
			this.uri = uri;
		}

		static Uri getUri(ForeignContent content) {
			return content.uri;
		}

		public void show(){
			Glide.with(context).load(uri).into(target);
		}
	}
}
