/*
 * Binds a saved draft row in the drafts list, with a selected look for action mode and a normal
 * look otherwise. The title comes from the draft's member names, or from its topic when set,
 * falling back to fixed strings. The avatar is a user's image, a fixed drawable when selected, or
 * a tinted group icon. A tap either opens the draft in ConversationActivity or
 * NewConversationActivity or, in action mode, broadcasts a selection. A long press always
 * broadcasts a selection.
 */
package lv.zentabex.app.sections.conversations.holders;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.Drafts;
import lv.zentabex.app.sections.conversations.conversation.ConversationActivity;
import lv.zentabex.app.sections.conversations.models.ConversationDraftItem;
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;

public class ConversationDraftHolder extends RecyclerHolder<ConversationDraftItem> {

    public ImageView image, attachment, online;
    public TextView title, text, type;
    /**
     * Tint palette for group avatars, picked by draft id so that the same draft keeps the same
     * color.
     */
    private final int[] avatarColors = new int[]{
            -6966054, -4139666, -25001, -603837,
            -3232299, -483135, -6827041
    };

    @Override
    public void setItem(ConversationDraftItem item) {
        // Stores the holder on the row view so it can be recovered from the view.
        itemView.setTag(this);

        itemView.setBackgroundResource(R.drawable.clickable_states);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundResource(R.drawable.list_shape_blank_user_56);

        // The thumbnail shows only when the first attachment has an image.
        if (item.getMail().attach.size() > 0 && item.getMail().attach.get(0).image != null) {
            attachment.setVisibility(View.VISIBLE);
            attachment.setBackgroundColor(Integer.MAX_VALUE / 10);

            Glide.with(getContext())
                    .load(item.getMail().attach.get(0).image.small)
                    .into(attachment);
        } else {
            attachment.setVisibility(View.GONE);
        }

        String nodeTitle = null;

        // A selected row shows a fixed drawable instead of the avatar and takes the first member's
        // name. The online icon is the mobile or the web one, according to the online field.
        if(item.isSelected()) {
            itemView.setBackgroundColor(0xFFF7F8F9);

            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setBackgroundResource(R.drawable.list_shape_blank_user_56_selected);
            image.setImageResource(R.drawable.kino_done);

            if(item.getMail().membersUsers != null && item.getMail().membersUsers.size() > 0) {
                User friend = item.getMail().membersUsers.get(0);
                nodeTitle = friend.title;

                if(friend instanceof UserDefault && ((UserDefault) friend).online != null) {
                    online.setVisibility(View.VISIBLE);
                    online.setImageResource(((UserDefault) friend).online.equals("mobile") ?
                            R.drawable.online_mobile : R.drawable.online_www);
                }
                else {
                    online.setVisibility(View.GONE);
                }
            }
            else {
                online.setVisibility(View.GONE);
            }
        }
        else {
            itemView.setBackgroundResource(R.drawable.clickable_states);

            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundResource(R.drawable.list_shape_blank_changable_56);

            if (item.getMail().membersUsers != null && item.getMail().membersUsers.size() > 1) {

                int userCount = item.getMail().membersUsers.size();
                int limit = Math.min(3, userCount);
                int showed = 0;
                // Example: 2 users give limit 2, 3 give 3, and 5 give 2 with 3 left over.
                if (userCount > 3) limit = 2;

                nodeTitle = "";
                for (User user : item.getMail().membersUsers) {
                    showed++;
                    // When the last shown name is reached, its separator becomes the "and" string
                    // if every member fits, or the and-other-count text otherwise; earlier names
                    // are separated by commas. Example: users A, B and C give A, B, the "and"
                    // string, then C. Five users give A, the text for 3 others, then B.
                    if (showed == limit) {
                        if (limit == userCount) {
                            nodeTitle += " " + getString(R.string.conversations_and) + " ";
                        } else {
                            nodeTitle += " " + getString(
                                    R.string.conversations_and_other_count, userCount - limit
                            ) + " ";
                        }
                    } else if (showed > 1) nodeTitle += ", ";
                    nodeTitle += user.title;

                    if (showed == limit) break;
                }

                // mutate() gives this view its own copy of the drawable state, so the tint does
                // not leak into other views sharing the same background resource. Example: id -10
                // gives 10 % 7 = 3, the fourth color.
                GradientDrawable shape = (GradientDrawable) image.getBackground().mutate();
                shape.setColor(avatarColors[(int) (Math.abs(item.getId()) % avatarColors.length)]);
                image.setImageResource(R.drawable.conversations_chatgroup);
                online.setVisibility(View.GONE);
            } else if (item.getMail().membersUsers != null && item.getMail().membersUsers.size() == 1) {
                User user = item.getMail().membersUsers.get(0);
                nodeTitle = user.title;

                Glide.with(getContext()).load(user.image.gm).circleCrop().into(image);

                if(user instanceof UserDefault && ((UserDefault) user).online!=null) {
                    online.setVisibility(View.VISIBLE);
                    online.setImageResource(((UserDefault) user).online.equals("mobile") ?
                            R.drawable.online_mobile : R.drawable.online_www);
                }
                else {
                    online.setVisibility(View.GONE);
                }
            } else {
                // With no members, the online icon is hidden and the tinted group icon is shown.
                online.setVisibility(View.GONE);

                GradientDrawable shape = (GradientDrawable) image.getBackground().mutate();
                shape.setColor(avatarColors[(int) (Math.abs(item.getId()) % avatarColors.length)]);
                image.setImageResource(R.drawable.conversations_chatgroup);
            }
        }
        // A non-empty topic overrides any title built above, in both the selected and the normal
        // state.
        if(!Strings.isNullOrEmpty(item.getMail().topic))
            nodeTitle = item.getMail().topic;

        // Without a title, a draft with a non-zero fid is labelled as a group conversation, and
        // otherwise as having no receiver.
        if(nodeTitle == null) {
            if(Strings.isNullOrEmpty(nodeTitle)
                    && item.getMail().fid != 0) {
                title.setText(R.string.conversation_group_conversation);
            }
            else {
                title.setText(R.string.conversation_without_receiver);
            }
        }
        else {
            title.setText(nodeTitle);
        }

        text.setText(item.getMail().text);
        DateFormat.show(item.getMail().ts, type);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In action mode a tap sends the same selection broadcast as a long press and
                // opens nothing.
                if(item.isInActionMode()) {
                    Intent intent = new Intent(Drafts.Companion.getACTION_DRAFT_SELECTED());
                    intent.putExtra("id", item.getId());
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    return;
                }

                // A draft with a non-zero cid opens ConversationActivity for that id with the
                // draft and the shown title; any other draft goes to NewConversationActivity.
                if (item.getMail().cid != 0) {
                    ConversationActivity.Builder()
                            .conversationId(item.getMail().cid)
                            .userId(item.getUserId())
                            .title(title.getText().toString())
                            .draft(item.getMail())
                            .open(getContext());
                } else {
                    NewConversationActivity.open(getContext(), item.getMail());
                }
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(Drafts.Companion.getACTION_DRAFT_SELECTED());
                intent.putExtra("id", item.getId());
                LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(intent);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    public ConversationDraftHolder(View v) {
        super(v);
        image = v.findViewById(R.id.image);
        attachment = v.findViewById(R.id.attachment);
        online = v.findViewById(R.id.online);
        title = v.findViewById(R.id.title);
        text = v.findViewById(R.id.text);
        type = v.findViewById(R.id.message_type_label);
    }
}
