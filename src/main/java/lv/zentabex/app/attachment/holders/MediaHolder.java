package lv.zentabex.app.attachment.holders;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import lv.zentabex.app.attachment.models.MediaItem;
import lv.zentabex.app.databinding.ListAttachmentMediaItemBinding;
import lv.zentabex.app.utils.recyclerview.Adapter;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

/**
 * Recent media cell: a thumbnail, a video mark and a check box. A tap toggles the selection and
 * announces it with the media-item-selected / media-item-unselected broadcasts, whose path extra
 * is the file URI.
 */
public class MediaHolder extends RecyclerHolder<MediaItem> {

    private final ListAttachmentMediaItemBinding binding;
    private MediaItem item;

    public MediaHolder(View v) {
        super(v);

        binding = ListAttachmentMediaItemBinding.bind(v);
        binding.selectPhoto.setOnClickListener(this::onSelectClick);
    }

    @Override
    public void setItem(MediaItem item) {
        this.item = item;

        // Glide takes a frame of a video file as its thumbnail.
        Glide.with(getContext()).load(item.getFile()).centerCrop().into(binding.photo);
        binding.videoIndicator.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
        binding.selected.setChecked(item.isSelected());
    }

    private void onSelectClick(View view) {
        if (item == null) {
            return;
        }

        if (item.isSelected()) {
            select(item, false);
        } else {
            // Single pick: the item selected before is unselected first.
            if (!item.canPickMultiple && getBindingAdapter() instanceof Adapter) {
                Adapter adapter = (Adapter) getBindingAdapter();
                for (MediaItem other : adapter.getItemsByType(MediaItem.class)) {
                    if (other != item && other.isSelected()) {
                        select(other, false);
                        adapter.notifyItemChanged(other);
                    }
                }
            }
            select(item, true);
        }
        binding.selected.setChecked(item.isSelected());
    }

    private void select(MediaItem mediaItem, boolean selected) {
        mediaItem.setSelected(selected);

        Intent intent = new Intent(selected
            ? "lv.zentabex.app.SectionFragmentActivity.media-item-selected"
            : "lv.zentabex.app.SectionFragmentActivity.media-item-unselected");
        intent.putExtra("media_id", mediaItem.getId());
        intent.putExtra("path", Uri.fromFile(mediaItem.getFile()).toString());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
