/*
 * Plays a video URI in its own activity, optionally carrying on from an inline TextureVideoView.
 * The static open method packs the URI into the intent extras, and when an inline player is given
 * it also packs that player's current position and size. onCreate reads the extras back, starts
 * playback through the VideoHolderView and then seeks to the saved position.
 */
package lv.zentabex.app.sections.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.sprylab.android.widget.TextureVideoView;

import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.views.custom.VideoHolderView;

public class VideoActivity extends BaseActivity {

    VideoHolderView holderView;

    /**
     * currentVideo may be null, and then only "video_uri" is sent. Since width, height and
     * position are always written together, onCreate can test for a single one of them.
     */
    public static void open(Context context, Uri uri, TextureVideoView currentVideo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("video_uri", uri);
        if (currentVideo != null) {
            bundle.putInt("position", currentVideo.getCurrentPosition());
            bundle.putInt("width", currentVideo.getWidth());
            bundle.putInt("height", currentVideo.getHeight());
        }
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashlyticsHelper.setNavLevel("VideoActivity");
        setContentView(R.layout.activity_video);
        holderView = findViewById(R.id.video_holder_view);
        Bundle bundle = getIntent().getExtras();
        // "width" is present only when open was given an inline player, so its presence stands in
        // for all three size and position extras.
        if (bundle.containsKey("width")) {
            int videoWidth = bundle.getInt("width");
            int videoHeight = bundle.getInt("height");
            RelativeLayout.LayoutParams holderVideoParams = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
            holderVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        }
        // The URI is read back under the same "video_uri" key that open writes, cast from the
        // Parcelable that putParcelable stored.
        holderView.play((Uri) bundle.getParcelable("video_uri"));
        // Goes on from the inline player's position; without one, "position" reads 0, the start.
        holderView.getPlayer().seekTo(bundle.getInt("position"));
    }
}
