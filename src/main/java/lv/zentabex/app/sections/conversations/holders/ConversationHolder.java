package lv.zentabex.app.sections.conversations.holders;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import lv.zentabex.api.msg.struct.Attach;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.conversation.ConversationActivity;
import lv.zentabex.app.sections.conversations.models.ConversationItem;
import lv.zentabex.app.utils.OnOneClickListener;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.views.image.UserImageView;

/**
 * Row for one conversation. It shows the avatar, an optional attachment thumbnail with a count,
 * the last message, the time and the unread styling.
 */
public class ConversationHolder extends RecyclerHolder<ConversationItem> {

    public UserImageView userImage;
    public ImageView attachment;
    public TextView attachmentCount;
    public TextView title;
    public TextView text;
    public TextView time;

    public ConversationHolder(View itemView) {
        super(itemView);

        userImage = itemView.findViewById(R.id.image);
        attachment = itemView.findViewById(R.id.attachment);
        attachmentCount = itemView.findViewById(R.id.attachment_count);
        title = itemView.findViewById(R.id.title);
        text = itemView.findViewById(R.id.text);
        time = itemView.findViewById(R.id.time);
    }

    @Override
    public void setItem(final ConversationItem item) {
        // SELECTED
        if (item.isSelected()) {
            itemView.setBackgroundColor(0xFFF7F8F9);
            userImage.setSelected(true);

        // IDLE
        } else {
            itemView.setBackgroundResource(R.drawable.clickable_states);
            userImage.setSelected(false);

            // Avatar priority is the conversation image, then the friend, then a group icon tinted
            // with the conversation colour. That colour must be a string Color.parseColor accepts,
            // or it throws.
            if (item.getConv().image != null) {
                userImage.setImage(item.getConv().image.gm);
            } else if (item.getConv().friend != null) {
                userImage.setUser(item.getConv().friend);
            } else {
                userImage.setGroup(R.drawable.conversations_chatgroup, Color.parseColor(item.getConv().color));
            }
        }

        // An explicit attach URL wins over the last mail's attachments. Stickers get a transparent
        // background instead of the grey tint.
        if (item.getAttachUrl() != null) {
            attachment.setVisibility(View.VISIBLE);
            if (item.isSticker()) {
                attachment.setBackgroundColor(Color.TRANSPARENT);
            } else {
                attachment.setBackgroundColor(0x0CCCCCCC);
            }

            Glide.with(getContext()).
                    load(item.getAttachUrl()).
                    into(attachment);

        } else if (item.getLastMail() != null && item.getLastMail().attach.size() > 0) {
            // Show the first image attachment, if any
            boolean hasImage = false;
            // Shows the first attachment that has an image. If none has one, the thumbnail is
            // hidden.
            for (Attach attach : item.getLastMail().attach) {
                if (attach.image != null) {
                    attachment.setBackgroundColor(0x0CCCCCCC);
                    Glide.with(getContext()).
                            load(attach.image.gm).
                            into(attachment);

                    attachment.setVisibility(View.VISIBLE);
                    attachmentCount.setVisibility(View.VISIBLE);
                    hasImage = true;
                    break;
                }
            }
            if (!hasImage) {
                attachment.setVisibility(View.GONE);
            }

        } else {
            attachment.setVisibility(View.GONE);
        }

        // This must run after the thumbnail visibility is settled. The count is shown only with a
        // visible thumbnail and more than one attachment, so 3 attachments show "3" and 1 shows
        // nothing.
        if (attachment.getVisibility() == View.VISIBLE && item.getLastMail() != null &&
                item.getLastMail().attach != null && item.getLastMail().attach.size() > 1) {
            attachmentCount.setText(String.valueOf(item.getLastMail().attach.size()));
            attachmentCount.setVisibility(View.VISIBLE);
        } else {
            attachmentCount.setVisibility(View.GONE);
        }

        if (item.getConv().friend instanceof UserDefault) {
            userImage.setOnlineStatus(((UserDefault) item.getConv().friend).online);
        } else {
            userImage.setOnlineStatus(null);
        }

        // The last mail is dereferenced here without a check, so every item reaching this line
        // needs one.
        DateFormat.show(item.getLastMail().ts.intValue(), time);

        title.setText(item.getTitle(getContext()));
        text.setText(item.getText(getContext()).toString());

        // Both branches set all three colours. setTextAppearance can replace the colour, and a
        // recycled row keeps the previous row's styling otherwise.
        if (item.isUnread()) {
            TextViewCompat.setTextAppearance(title, R.style.TextAppearance_Zentabex_Body2);
            TextViewCompat.setTextAppearance(text, R.style.TextAppearance_Zentabex_Body2);

            title.setTextColor(0xFF232323);
            text.setTextColor(0xFF232323);
            time.setTextColor(0xFF232323);

        } else {
            TextViewCompat.setTextAppearance(title, R.style.TextAppearance_Zentabex_Body1);
            TextViewCompat.setTextAppearance(text, R.style.TextAppearance_Zentabex_Body1);

            title.setTextColor(0xFF232323);
            text.setTextColor(0xFF626466);
            time.setTextColor(0xFF868686);
        }

        itemView.setOnClickListener(new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                if (item.isInActionMode()) {
                    // Deleted and live conversations use separate broadcast actions, so the
                    // receiver can tell the two selections apart.
                    if (item.isDeleted()) {
                        Intent intent = new Intent("lv.zentabex.app.conversations.deleted-conversation-selected");
                        intent.putExtra("id", item.getId());
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent("lv.zentabex.app.conversations.conversation-selected");
                        intent.putExtra("id", item.getId());
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }

                } else {
                    ConversationActivity
                            .Builder()
                            .conv(item.getConv())
                            .userId(item.getUserId())
                            .title(item.getTitle(getContext()))
                            .open(getContext());
                }
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (item.isDeleted()) {
                    Intent intent = new Intent("lv.zentabex.app.conversations.deleted-conversation-selected");
                    intent.putExtra("id", item.getId());
                    LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(intent);
                } else {
                    Intent intent = new Intent("lv.zentabex.app.conversations.conversation-selected");
                    intent.putExtra("id", item.getId());
                    LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(intent);
                }
                // Consumes the long press so no click follows it.
                return true;
            }
        });
    }
}
