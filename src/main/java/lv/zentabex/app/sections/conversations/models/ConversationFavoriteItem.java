/*
 * List row for one Mail using the favorite layout: it inflates a ConversationFavoriteHolder,
 * reports the mail's id as the row id and keeps a user id for binding.
 */
package lv.zentabex.app.sections.conversations.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.holders.ConversationFavoriteHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class ConversationFavoriteItem extends RecyclerItem<ConversationFavoriteHolder> {

    @Override
    public ConversationFavoriteHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getViewType(), parent, false);
        return new ConversationFavoriteHolder(view);
    }

    public ConversationFavoriteItem(Mail mail, int userId) {
        this.mail = mail;
        this.userId = userId;
    }

    @Override
    public long getId() {
        return mail.id;
    }

    @Override
    public int getViewType() {
        return R.layout.list_conversation_favorite;
    }

    /**
     * mail and userId are fixed at construction; only isInActionMode can change afterwards.
     */
    private final Mail mail;
    public Mail getMail() { return mail; }
    private final int userId;
    public int getUserId() { return userId; }

    /**
     * Public field with no accessor that starts false; callers read and write it directly.
     */
    public boolean isInActionMode;
}
