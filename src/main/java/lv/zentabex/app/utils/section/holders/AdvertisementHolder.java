/*
 * Binds one advertisement into a media frame sized to the ad's aspect ratio. It shows a static
 * image, a GIF, a muted looping video over its thumbnail, or a lead form below the image. setItem
 * picks the branch from the runtime type of the ad payload, loads the image with Glide, wires the
 * options-menu close action and the click-through, and for video sets up playback and in-screen
 * tracking. The MediaPlayer callbacks then start, restart or stop one StatisticsUtil, created in
 * the constructor, which reads the position from the video view. Closing sends ACTION_AD_CLOSED as
 * a local broadcast.
 */
package lv.zentabex.app.utils.section.holders;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.sprylab.android.widget.TextureVideoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lv.zentabex.api.ads.items.struct.Base;
import lv.zentabex.api.ads.items.struct.GIF;
import lv.zentabex.api.ads.items.struct.Image;
import lv.zentabex.api.ads.items.struct.Lead;
import lv.zentabex.api.ads.items.struct.Video;
import lv.zentabex.api.ads.struct.GetPlaceAdRe;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.analytics.internal.AdvertStatistics;
import lv.zentabex.app.sections.common.base.adapter.holder.advert.LeadInputViewUtils;
import lv.zentabex.app.sections.profile.adpreferences.AdOptionsMenuKt;
import lv.zentabex.app.utils.ViewUtil;
import lv.zentabex.app.utils.section.models.AdvertisementItem;
import lv.zentabex.app.utils.section.models.LeadAds;
import lv.zentabex.app.utils.url.LinkProcessor;
import lv.zentabex.app.utils.video.StatisticsUtil;
import lv.zentabex.app.views.aspectratio.AspectRatioFrameLayout;

import org.json.JSONException;

/**
 * Displays an advertisement in RecyclerView:
 * 1) show image or GIF.
 * 2) show video.
 * 3) show Lead data entry.
 */

public class AdvertisementHolder extends HeaderViewHolder<AdvertisementItem> {
    public static final String ACTION_AD_CLOSED = "lv.zentabex.app.advertisement.close";

    private ImageView imageView;
    private TextureVideoView videoView;
    private AspectRatioFrameLayout mediaView;
    private LinearLayout inputParentView;
    private StatisticsUtil statisticsUtil;
    private View optionsView;

    @Override
    public void setItem(AdvertisementItem item) {
        final GetPlaceAdRe ad = item.getPlaceAdRe();
        Base base = ad.item;

        // Reset first, because this holder may have been hidden earlier by a lead ad whose fields
        // failed to parse.
        itemView.setVisibility(View.VISIBLE);

        String img = null;
        float w = 0;
        float h = 0;

        if (base instanceof Image) {
            Image i = (Image) base;
            w = i.w;
            h = i.h;
            img = i.image;

            inputParentView.setVisibility(View.GONE);
        } else if (base instanceof Video) {
            Video v = (Video) base;
            w = v.w;
            h = v.h;
            img = v.thumb;

            inputParentView.setVisibility(View.GONE);
        } else if (base instanceof GIF) {
            GIF g = (GIF) base;
            w = g.w;
            h = g.h;
            img = g.gif;

            inputParentView.setVisibility(View.GONE);
        } else if (base instanceof Lead) {
            Lead l = (Lead) base;

            w = l.w;
            h = l.h;
            img = l.image;

            inputParentView.setVisibility(View.VISIBLE);

            // The lead fields are parsed, counted as seen and drawn only while the item's tracked
            // flag is unset; within this class only the video in-screen timer sets that flag.
            if (!item.isAdvertTracked()) {
                try {
                    String leadFields = ((Lead) base).leadFields;
                    LeadAds leads = LeadInputViewUtils.convertLeadFieldsJson(base.advertId, leadFields);
                    LeadInputViewUtils.trackAdSeen(leads);
                    LeadInputViewUtils.drawFields(inputParentView, leads);
                } catch (JSONException e) {
                    // Malformed lead-field JSON hides the whole ad rather than showing a form with
                    // no fields.
                    itemView.setVisibility(View.GONE);
                }
            }
        }

        mediaView.setDominantMeasurement(0);
        // Width over height; e.g. an ad of 1200 by 600 gives a ratio of 2.0.
        mediaView.setAspectRatio(w / h);
        mediaView.setAspectRatioEnabled(true);

        itemView.invalidate();
        itemView.requestLayout();

        Glide.with(getContext())
                .load(img)
                .into(imageView);

        final Function0<Unit> closeAction = () -> closeAd(ad);
        if (base != null) {
            AdOptionsMenuKt.createAdMenu(optionsView, base.advertId, "cpm", closeAction);
        }

        // Cleared when there is no destination, so a recycled holder does not keep the previous
        // ad's click handler.
        if (base != null && base.destUrl != null) {
            imageView.setOnClickListener(v -> onAdClick(base, v));
        } else {
            imageView.setOnClickListener(null);
        }

        if (base instanceof Video) {
            Video v = (Video) base;

            // The statistics URL is built from the user id and then fileId:type; appendEncodedPath
            // leaves the colon unencoded. Playback itself uses v.video.
            Uri.Builder builder = Uri.parse("https://media.example/say/video/").buildUpon();
            builder.appendPath(String.valueOf(App.getInstance().getUserId_()));
            builder.appendEncodedPath(v.fileId + ":" + v.type);

            statisticsUtil.setUrl(builder.build());

            videoView.setVisibility(View.VISIBLE);
            // Kept transparent so the thumbnail in imageView stays visible until onVideoPrepared
            // fades the video in.
            videoView.setAlpha(0f);
            videoView.setOnErrorListener(this::onVideoError);
            videoView.setOnPreparedListener(this::onVideoPrepared);
            videoView.setOnCompletionListener(this::onVideoCompletion);
            videoView.setMediaController(null);
            videoView.setVideoURI(Uri.parse(v.video));

            ViewUtil.addOnDetachListener(videoView, this::onVideoDetached);

            if (!item.isAdvertTracked()) {
                // Counts the ad as in screen only after it has stayed attached for 5000 ms.
                // Detaching earlier removes both the pending runnable and this listener, so an ad
                // scrolled away after 3 s is never tracked.
                itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

                    final Runnable trackRunnable = () -> {
                        AdvertStatistics.trackInScreen(base.jsId);

                        item.setAdvertTracked(true);
                    };

                    @Override
                    public void onViewAttachedToWindow(View view) {
                        view.postDelayed(trackRunnable, 5000);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        view.removeOnAttachStateChangeListener(this);
                        view.removeCallbacks(trackRunnable);
                    }
                });
            }
        } else {
            // Non-video ads stop any statistics and playback left over from a video ad this holder
            // showed before.
            statisticsUtil.stop();
            videoView.stopPlayback();
            videoView.setVisibility(View.GONE);
        }
    }

    public AdvertisementHolder(View v) {
        super(v);

        mediaView = v.findViewById(R.id.media_view);
        optionsView = v.findViewById(R.id.options);
        imageView = v.findViewById(R.id.image_view);
        videoView = v.findViewById(R.id.video_view);
        inputParentView = itemView.findViewById(R.id.input_parent_view);

        // Audio focus is not requested; onVideoPrepared also sets the volume to 0.
        videoView.setShouldRequestAudioFocus(false);
        this.needRecyclerViewSpace = true;

        // The statistics helper reads the playback position through getVideoPosition, which
        // returns 0 when videoView is null.
        statisticsUtil = new StatisticsUtil(this::getVideoPosition);
    }

    private long getVideoPosition() {
        return videoView != null ? videoView.getCurrentPosition() : 0;
    }

    private Unit closeAd(GetPlaceAdRe ad) {
        if (ad.urlClose != null) {
            AdvertStatistics.trackUrl(ad.urlClose);
        }

        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(ACTION_AD_CLOSED));
        // Returns null as the result of the Function0<Unit> handed to the options menu.
        return null;
    }

    private void onAdClick(Base base, View v) {
        // Tracks base.url and then opens destUrl; this only runs when destUrl is non-null, because
        // setItem attaches the listener only in that case.
        AdvertStatistics.trackUrl(base.url);
        LinkProcessor.process(getContext(), base.destUrl);
    }

    private boolean onVideoError(MediaPlayer mediaPlayer, int i, int i1) {
        switch (i) {
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
            case MediaPlayer.MEDIA_ERROR_IO:
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                // Playback failed, hide the video
                videoView.stopPlayback();
                videoView.setOnErrorListener(null);
                videoView.setOnPreparedListener(null);
                videoView.setVisibility(View.GONE);
        }
        // Returning true reports every error as handled, so MediaPlayer does not go on to the
        // completion listener. Only the codes listed above stop and hide the video, which leaves
        // the thumbnail showing.
        return true;
    }

    private void fadeInVideo() {
        // Animates alpha from the 0 set in setItem up to fully opaque.
        videoView.animate().alpha(1f);
    }

    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        // Loops silently; statistics start together with playback, and the fade is posted so it
        // runs after start() on the view's message queue.
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0, 0);

        statisticsUtil.start();
        videoView.start();

        videoView.post(this::fadeInVideo);
    }

    private void onVideoCompletion(MediaPlayer mediaPlayer) {
        // Closes the current statistics run and opens a new one straight away.
        statisticsUtil.stop();
        statisticsUtil.start();
    }

    private void onVideoDetached(View v) {
        statisticsUtil.stop();
    }
}
