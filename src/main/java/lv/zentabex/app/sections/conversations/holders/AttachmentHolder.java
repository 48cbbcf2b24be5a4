/*
 * Binds an attachment row and reports taps on it as a local broadcast with action
 * ACTION_ATTACHMENT_CLICK and the attachment id in the "id" extra, for any receiver registered
 * with LocalBroadcastManager.
 */
package lv.zentabex.app.sections.conversations.holders;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.conversation.views.AttachmentView;
import lv.zentabex.app.sections.conversations.models.AttachmentItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class AttachmentHolder extends RecyclerHolder<AttachmentItem> {
    public static final String ACTION_ATTACHMENT_CLICK = "lv.zentabex.app.files.attachment-click";

    AttachmentView attachmentView;

    public AttachmentHolder(View v) {
        super(v);
        attachmentView = v.findViewById(R.id.attachment);
    }

    @Override
    public void setItem(AttachmentItem item) {
        attachmentView.setAttachment(item.getAttach(), false);
        // The listener is set again on every bind so that a recycled row reports the item it
        // currently shows.
        itemView.setOnClickListener(v -> sendAttachmentClick(item, v));
    }

    private void sendAttachmentClick(AttachmentItem item, View v) {
        Intent intent = new Intent(ACTION_ATTACHMENT_CLICK);
        intent.putExtra("id", item.getAttach().id);
        // LocalBroadcastManager delivers this only inside the app's own process.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
