/*
 * Row in a conversation's member list. It shows either one member, when built from a
 * MembersStatusItem, or an add-member entry, when built from null. The constructor copies the
 * member's fields, and setViewHolder binds them directly into a ConversationMemberHolder. Every
 * view the binding touches is reset on each bind because holders are reused across rows. Public
 * fields such as fullDivider and the member flags can be changed by callers before binding.
 */
package lv.zentabex.app.sections.conversations.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import lv.zentabex.api.msg.struct.MembersStatusItem;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.holders.ConversationMemberHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.DateFormat;

public class ConversationMemberItem extends RecyclerItem<ConversationMemberHolder> {

    @Override
    public ConversationMemberHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getViewType(), parent, false);
        return new ConversationMemberHolder(view);
    }

    public ConversationMemberItem(MembersStatusItem m, long cid, int userId) {
        // A null member gets its id from MAX_ID, which is then decremented, instead of from a user
        // id; real members use their user id.
        this.memberId = m == null ? MAX_ID-- : m.user.id;
        this.userId = userId;
        this.cid = cid;
        this.fullSpan = true;
        this.withoutBorder = true;

        // Only real members get a user, permissions and read data; the add row leaves them at
        // defaults and sets addUser.
        if (m != null) {
            this.user = m.user;
            this.canRemove = m.canRemove;
            this.isOwner = m.isOwner;
            this.haveRead = m.read;
            this.readTs = m.readTS.intValue();
        } else {
            addUser = true;
        }
    }

    @Override
    public void setViewHolder(ConversationMemberHolder h) {
        // Tagging the item view with this item lets code that holds the view get back to the row's
        // data.
        h.itemView.setTag(this);
        final ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) h.sep.getLayoutParams();
        // With fullDivider, the separator starts at the parent's edge; otherwise it starts at the
        // info layout's start.
        if (fullDivider)
            lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        else
            lp.leftToLeft = h.infoLayout.getId();

        // The add row clears the avatar, online status and name tag, shows the add-member label in
        // link color, and hides the other views. It returns early so that member binding does not
        // run.
        if (addUser) {
            h.image.setUser(null);
            h.image.setOnlineStatus(null);
            h.name.setText(R.string.conversation_add_member);
            h.name.setTextColor(h.getColor(R.color.main_link));
            h.lastActivity.setVisibility(View.GONE);
            h.memberStatus.setVisibility(View.GONE);
            h.options.setVisibility(View.GONE);
            h.name.setTag(null);
            return;
        }

        // Member rows restore the options visibility, dark name color and name tag that an earlier
        // add-row bind of this holder may have changed. The tag holds the member id cast to int.
        h.options.setVisibility(View.VISIBLE);
        h.name.setTag((int) memberId);
        h.name.setTextColor(0xFF232323);
        h.image.setUser(user);
        h.name.setText(user.title);
        // Online status is available only for UserDefault users; other user types get null.
        if (user instanceof UserDefault) {
            h.image.setOnlineStatus(((UserDefault) user).online);
        } else {
            h.image.setOnlineStatus(null);
        }

        // Options are hidden on the row whose member id equals userId.
        if (memberId == userId) {
            h.options.setVisibility(View.GONE);
        } else {
            h.options.setVisibility(View.VISIBLE);
        }

        // Owners always show the owner label, and non-owners never show a status label. In both
        // cases the last-activity line appears only when readTs is above 0, formatted by
        // DateFormat.
        if (isOwner) {
            h.memberStatus.setText(R.string.conversation_owner);
            h.memberStatus.setVisibility(View.VISIBLE);

            if (readTs > 0) {
                h.lastActivity.setVisibility(View.VISIBLE);
                DateFormat.show(readTs, h.lastActivity);
            } else {
                h.lastActivity.setVisibility(View.GONE);
            }
        } else {
            if (readTs > 0) {
                h.lastActivity.setVisibility(View.VISIBLE);
                DateFormat.show(readTs, h.lastActivity);
                h.memberStatus.setVisibility(View.GONE);
            } else {
                h.lastActivity.setVisibility(View.GONE);
                h.memberStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getId() {
        return memberId;
    }

    @Override
    public int getViewType() {
        return R.layout.list_conversation_member;
    }

    public User user;
    public long cid, readTs;
    public boolean fullDivider;
    private final long memberId;
    public boolean canRemove, isOwner, haveRead, addUser;
    private final int userId;
    public int getUserId() { return userId; }
}
