/*
 * Binds a favorited message to a list row and wires the row's actions. setItem fills in the
 * favorite star, the first-attachment thumbnail, the selection look, the sender avatar and title,
 * the timestamp and the message text. It then sets three listeners on every bind, and each one
 * captures the current item. Tapping the star sends a FavDel request and hides the star on
 * success. Tapping the row either broadcasts a selection intent in action mode, or loads the
 * message's offset and opens the conversation. A long press always broadcasts the selection
 * intent.
 */
package lv.zentabex.app.sections.conversations.holders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.FavDel;
import lv.zentabex.api.msg.MailOffset;
import lv.zentabex.api.msg.select.ConvSelect;
import lv.zentabex.api.msg.select.MailOffsetReSelect;
import lv.zentabex.api.msg.struct.MailOffsetRe;
import lv.zentabex.api.msg.struct.Status;
import lv.zentabex.api.users.select.UserDefaultSelect;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.conversation.ConversationActivity;
import lv.zentabex.app.sections.conversations.models.ConversationFavoriteItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.views.image.UserImageView;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConversationFavoriteHolder extends RecyclerHolder<ConversationFavoriteItem> {

    public UserImageView userImage;
    public ImageView attachment;
    public ImageView favorite;
    public TextView title;
    public TextView text;
    public TextView time;


    public ConversationFavoriteHolder(View itemView) {
        super(itemView);

        userImage = itemView.findViewById(R.id.image);
        attachment = itemView.findViewById(R.id.attachment);
        favorite = itemView.findViewById(R.id.favorite);
        title = itemView.findViewById(R.id.title);
        text = itemView.findViewById(R.id.text);
        time = itemView.findViewById(R.id.time);
    }

    @Override
    public void setItem(final ConversationFavoriteItem item) {
        itemView.setBackgroundResource(R.drawable.clickable_states);

        // Star visibility follows the item's isFav flag. The star's click handler below clears
        // that flag on success, so a later rebind keeps the star hidden.
        favorite.setVisibility(item.getMail().isFav ? View.VISIBLE : View.GONE);

        // An empty attach list and a first attachment without an image both hide the thumbnail.
        // The size check must come first so that get(0) is never reached on an empty list, and
        // only the first attachment is ever shown.
        if (item.getMail().attach.size() > 0 && item.getMail().attach.get(0).image != null) {
            attachment.setVisibility(View.VISIBLE);
            attachment.setBackgroundColor(0x0CCCCCCC);

            Glide.with(getContext()).load(item.getMail().attach.get(0).image.gm).into(attachment);
        } else {
            attachment.setVisibility(View.GONE);
        }


        // SELECTED
        if (item.isSelected()) {
            // Selected rows replace the clickable background set above with a flat color and only
            // mark the avatar as selected. The sender and online status are set only in the idle
            // branch.
            itemView.setBackgroundColor(0xFFF7F8F9);
            userImage.setSelected(true);

        // IDLE
        } else {
            itemView.setBackgroundResource(R.drawable.clickable_states);

            userImage.setSelected(false);

            userImage.setUser(item.getMail().senderUser);
            // Online status exists only on UserDefault senders, and any other sender type clears
            // it with null.
            if (item.getMail().senderUser instanceof UserDefault) {
                userImage.setOnlineStatus(((UserDefault) item.getMail().senderUser).online);
            } else {
                userImage.setOnlineStatus(null);
            }
        }

        // The timestamp is narrowed to int before it is formatted into the time view.
        DateFormat.show(item.getMail().ts.intValue(), time);

        title.setText(item.getMail().senderUser.title);

        // Rich-text messages store their content as a JSON array of blocks
        if ((item.getMail().opt & 128) > 0) {
            try {
                JSONArray jsonArray = new JSONArray(item.getMail().text);
                String messageText = "";

                // Only heading, subheading and text blocks contribute, joined by single spaces
                // with no leading space, and other block types are skipped. For example, blocks
                // heading "A", image, text "B" give "A B".
                for (int i = 0, jsonArrayLen = jsonArray.length(); i < jsonArrayLen; i++) {
                    // optJSONObject yields null for a non-object element. The exception that
                    // follows is caught below like malformed JSON, leaving the text empty.
                    JSONObject text = jsonArray.optJSONObject(i);

                    switch (text.optString("type")) {
                        case "heading":
                        case "subheading":
                        case "text":
                            messageText += (messageText.length() == 0 ? "" : " ")
                                    + text.optString("content");
                            break;
                    }
                }

                this.text.setText(messageText);

            } catch (Exception e) {
                e.printStackTrace();
                this.text.setText("");
            }

        } else {
            this.text.setText(item.getMail().text);
        }

        this.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The removal targets the message id under the item's user id. The local flag and
                // the star change only after the server reports success.
                FavDel favDel = new FavDel();
                favDel.mid = item.getMail().id;
                favDel.uid = item.getUserId();

                favDel.setOnSuccessListener(new OnSuccessListener<Status>() {
                    @Override
                    public void onSuccess(Status data) {
                        item.getMail().isFav = false;
                        favorite.setVisibility(View.GONE);
                    }
                });

                App.getInstance().call(favDel);
            }
        });


        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In action mode a tap sends the same selection broadcast as a long press instead
                // of opening the conversation.
                if (item.isInActionMode) {
                    Intent intent = new Intent("lv.zentabex.app.conversations.favorite-selected");
                    intent.putExtra("id", item.getId());
                    LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(intent);

                } else {
                    // This local hides the favorite star field inside this listener. The request
                    // also selects all offset fields, the conversation's id, group flag and
                    // friend, and the user fields online, last seen, sex and title.
                    final MailOffset favorite = new MailOffset();
                    favorite.mid = item.getMail().id;
                    favorite.uid = item.getUserId();

                    favorite.addSelect(new MailOffsetReSelect().all());
                    favorite.addSelect(new ConvSelect().id().isGroup().friend());
                    favorite.addSelect(new UserDefaultSelect().online().lastSeen().sex().title());

                    favorite.setOnSuccessListener(new OnSuccessListener<MailOffsetRe>() {
                        @Override
                        public void onSuccess(MailOffsetRe data) {
                            // The title is read from the row's title view when the response
                            // arrives. The requested message id is passed along with the response
                            // and the conversation.
                            ConversationActivity
                                    .Builder()
                                    .title(ConversationFavoriteHolder.this.title.getText().toString())
                                    .conv(data.conv)
                                    .userId(item.getUserId())
                                    .mailOffsetRe(data)
                                    .messageId(favorite.mid)
                                    .open(getContext());
                        }
                    });

                    App.getInstance().call(favorite);
                }
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent("lv.zentabex.app.conversations.favorite-selected");
                intent.putExtra("id", item.getId());
                LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(intent);
                // Returning true consumes the long press, so the ordinary click handler does not
                // also run.
                return true;
            }
        });
    }
}
