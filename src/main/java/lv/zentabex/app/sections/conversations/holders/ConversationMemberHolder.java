/*
 * Shows one conversation member row with a popup of actions. The listeners are set once in the
 * constructor and read the bound ConversationMemberItem from itemView's tag at click time, so the
 * tag must hold that item before any tap. A tap opens the member's profile, or on the add-user row
 * broadcasts the friend-picker action. The options menu can remove the member from the
 * conversation or start a new message to them.
 */
package lv.zentabex.app.sections.conversations.holders;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.api.msg.ConvRemoveMember;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.conversation.details.Details;
import lv.zentabex.app.sections.conversations.conversation.details.RemoveMemberEvent;
import lv.zentabex.app.sections.conversations.models.ConversationMemberItem;
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.KeyboardUtil;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.image.UserImageView;

import org.greenrobot.eventbus.EventBus;

public class ConversationMemberHolder extends RecyclerHolder {

    public UserImageView image;
    public ImageView options;

    public ViewGroup infoLayout;
    public TextView name;
    public TextView lastActivity;
    public TextView memberStatus;
    public View sep;

    public ConversationMemberHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.user_image);
        options = itemView.findViewById(R.id.options);

        infoLayout = itemView.findViewById(R.id.info_layout);
        name = itemView.findViewById(R.id.friend_name);
        lastActivity = itemView.findViewById(R.id.last_activity);
        memberStatus = itemView.findViewById(R.id.member_status);
        sep = itemView.findViewById(R.id.friend_separator);

        options.setOnClickListener(this::onOptionsClick);
        itemView.setOnClickListener(this::onItemClick);
    }

    @Override
    public boolean autoHeight() {
        return false;
    }

    private void onItemClick(View view) {
        // The tag is cast on every click, so a tag of any other type fails here rather than at
        // bind time.
        if (!((ConversationMemberItem) itemView.getTag()).addUser) {

            UserProfileActivity.Builder(getContext()).user(((ConversationMemberItem) itemView.getTag()).user).open();

            // The keyboard is hidden after the profile screen is started, using the tapped view.
            KeyboardUtil.hide(getContext(), view);

        } else {
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(Details.Companion.getACTION_FRIEND_PICKER()));
        }
    }

    public void onOptionsClick(View view) {
        final ConversationMemberItem member = (ConversationMemberItem) itemView.getTag();

        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.inflate(R.menu.conversations_member);
        // Remove is offered only when the item's canRemove flag is set, while the send-message
        // entry is left as inflated.
        popupMenu.getMenu().findItem(R.id.action_conversation_delete_member).setVisible(member.canRemove);

        popupMenu.setOnMenuItemClickListener(menuItem -> handleMenuItem(member, menuItem));

        popupMenu.show();
    }

    private boolean handleMenuItem(ConversationMemberItem member, MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.action_conversation_delete_member:
                // The request carries the conversation id, the removed member's user id in m, and
                // the item's user id. The member list changes only through RemoveMemberEvent,
                // which is posted only when the response reports ok.
                final ConvRemoveMember m = new ConvRemoveMember();
                m.cid = member.cid;
                m.m = member.user.id;
                m.uid = member.getUserId();

                m.setOnSuccessListener(resp -> {
                    if (resp.ok) {
                        EventBus.getDefault().post(new RemoveMemberEvent(member.user, member.cid));
                    }
                });

                // Nothing in this handler reacts to a response without ok.
                App.getInstance().call(m);
                break;

            case R.id.action_conversations_send_message:
                // Opens a new message to this member alone, as a profile's send-message action does.
                NewConversationActivity.open(getContext(), member.user);
                break;
        }

        // Every menu item reports false, so the click is not marked as handled.
        return false;
    }
}
