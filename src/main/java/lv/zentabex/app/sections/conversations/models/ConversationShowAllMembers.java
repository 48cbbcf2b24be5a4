/*
 * Full-width, borderless row for a "show all members" entry of one conversation. It carries only
 * the conversation id and user id for its holder and reports the fixed ID_CONV_ALL_MEMBERS
 * constant as its row id.
 */
package lv.zentabex.app.sections.conversations.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.holders.ConversationShowAllMembersHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class ConversationShowAllMembers extends RecyclerItem<ConversationShowAllMembersHolder> {

    @Override
    public ConversationShowAllMembersHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getViewType(), parent, false);
        return new ConversationShowAllMembersHolder(view);
    }

    /**
     * cid and userId are fixed here and exposed only through the getters below.
     */
    public ConversationShowAllMembers(long cid, int userId) {
        this.cid = cid;
        this.userId = userId;
        this.fullSpan = true;
        this.withoutBorder = true;
    }

    /**
     * Every instance reports the same constant whatever its cid, so two such rows in one list
     * share an id.
     */
    @Override
    public long getId() {
        return ID_CONV_ALL_MEMBERS;
    }

    private final long cid;
    private final int userId;

    @Override
    public int getViewType() {
        return R.layout.list_conversation_show_all_members;
    }

    public long getCid() { return cid; }
    public int getUserId() { return userId; }
}
