/*
 * Binds one gallery-statistics row: the viewer's avatar, a linked sentence naming the viewer and
 * either one album link or an album count, plus the time and thumbnail of the first album entry. A
 * background marks the row as unseen. A user id of 0 gets a payment link instead of a profile
 * link, and tapping its avatar sends the "open_payment_broadcast" local broadcast that
 * StatisticsCommon receives. Tapping the row marks it seen, then opens UserStatistics when there
 * are several albums or AlbumStats when there is one.
 */
package lv.zentabex.app.sections.galleries.holders;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.AlbumStats;
import lv.zentabex.app.sections.galleries.UserStatistics;
import lv.zentabex.app.sections.galleries.models.GalleryStatsItem;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.utils.text.NonScrollableLinkMovementMethod;
import lv.zentabex.app.utils.text.TextUtils;
import lv.zentabex.app.utils.text.clickable.ClickableAlbum;
import lv.zentabex.app.utils.text.clickable.ClickablePayment;
import lv.zentabex.app.utils.text.clickable.ClickableUser;
import lv.zentabex.app.views.image.UserImageViewKt;

public class GalleryStatsItemHolder extends RecyclerHolder<GalleryStatsItem> {

    public UserImageViewKt userImage;
    public ImageView albumImage;
    public TextView statsText;
    public TextView timestamp;
    public View separator;
    public TextView multipleGalleries;

    @Override
    public void setItem(GalleryStatsItem data) {
        // Only an explicit false counts as unseen; a null seen value gets the normal background.
        if(data.getUser().seen != null && !data.getUser().seen)
            itemView.setBackgroundResource(R.drawable.unseen_clickable_states);
        else
            itemView.setBackgroundResource(R.drawable.clickable_states);

        userImage.setUser(data.getUser().user);
        userImage.setOnClickListener((v) -> onUserClick(data, v));

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // For user id 0 the name becomes a ClickablePayment link with service "gallery_stats", the
        // same service onUserClick broadcasts.
        if(data.getUser().user.id == 0){
            builder.append(ClickablePayment.wrap(data.getUser().user.title, "gallery_stats")).append(" ");
        }
        else {
            builder.append(ClickableUser.wrap(data.getUser().user)).append(" ");
        }

        // With more than one album, the badge shows the count and "/count/" in the string is
        // replaced by it. Example: 3 albums turns "/count/" into "3".
        if(data.getUser().albums.size() > 1) {
            multipleGalleries.setVisibility(View.VISIBLE);
            multipleGalleries.setText(TextUtils.largeBadge(data.getUser().albums.size()));
            builder.append(
                getString(R.string.galleries_multiple_watched_galleries).replace("/count/", String.valueOf(data.getUser().albums.size()))
            );
        }
        else {
            // A single album is linked by name; albums must hold at least one entry here and in
            // the lines below.
            builder.append(getString(R.string.galleries_watched_gallery)).append(" ").append(ClickableAlbum.wrap(data.getUser().albums.get(0).album));
            multipleGalleries.setVisibility(View.GONE);
        }

        // The clickable spans react to taps through the NonScrollableLinkMovementMethod set in the
        // constructor.
        statsText.setText(TextUtils.replaceUrls(getContext(), builder, true));
        // Time and thumbnail always come from the first album entry, even when the row covers
        // several albums.
        DateFormat.show(data.getUser().albums.get(0).ts, timestamp);

        Glide.with(getContext()).load(data.getUser().albums.get(0).album.thumbItem.image.gm)
                .transform(new RoundedCorners(convertDpToPx(3)))
                .into(albumImage);

        itemView.setOnClickListener((v) -> onItemClick(data, v));
    }

    public GalleryStatsItemHolder(View itemView) {
        super(itemView);
        userImage = itemView.findViewById(R.id.user_image);
        albumImage = itemView.findViewById(R.id.album_image);
        statsText = itemView.findViewById(R.id.stats_text);
        timestamp = itemView.findViewById(R.id.timestamp);
        separator = itemView.findViewById(R.id.separator);
        multipleGalleries = itemView.findViewById(R.id.multiple_galleries);

        // Without a link movement method the ClickableUser, ClickablePayment and ClickableAlbum
        // spans would not respond to taps.
        statsText.setMovementMethod(new NonScrollableLinkMovementMethod());
    }

    private void onUserClick(GalleryStatsItem item, View v) {
        // Mirrors the id 0 rule in setItem: a payment broadcast goes out instead of opening a
        // profile.
        if(item.getUser().user.id == 0) {
            Intent broadcast = new Intent("open_payment_broadcast");
            broadcast.putExtra("payment_service_extra", "gallery_stats");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(broadcast);
        }
        else {
            UserProfileActivity.Builder(getContext()).user(item.getUser().user).open();
        }
    }

    private void onItemClick(GalleryStatsItem item, View v) {
        // Sets seen on the model as well as the background, so a later rebind through setItem
        // keeps the normal background.
        if(item.getUser().seen != null && !item.getUser().seen) {
            item.getUser().seen = true;
            itemView.setBackgroundResource(R.drawable.clickable_states);
        }

        // Uses the same album-count rule as setItem: several albums open the per-user statistics,
        // one opens that album's stats.
        if(item.getUser().albums.size() > 1) {
            UserStatistics.Companion.open(getContext(), item.getUser());
        }
        else {
            AlbumStats.Builder(getContext()).albumId(item.getUser().albums.get(0).album.id).open();
        }
    }

}
