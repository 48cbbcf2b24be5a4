/*
 * List row for one DraftMail: it inflates the draft layout into a ConversationDraftHolder, reports
 * the draft's id as the row id and carries a user id for binding. Selection and action-mode flags
 * are stored on the item through the isSelected and setSelected overrides and the action-mode
 * setter, so they stay with the data even when a holder is reused for another row.
 */
package lv.zentabex.app.sections.conversations.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.msg.struct.DraftMail;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.holders.ConversationDraftHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class ConversationDraftItem extends RecyclerItem<ConversationDraftHolder> {

    @Override
    public ConversationDraftHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getViewType(), parent, false);
        return new ConversationDraftHolder(view);
    }

    /**
     * Both values are kept as given; userId is exposed unchanged by getUserId.
     */
    public ConversationDraftItem(DraftMail mail, int userId) {
        this.mail = mail;
        this.userId = userId;
    }

    @Override
    public long getId() {
        return mail.id;
    }

    @Override
    public int getViewType() {
        return R.layout.list_conversation_draft;
    }

    private DraftMail mail;
    public DraftMail getMail() { return mail; }
    private final int userId;
    public int getUserId() { return userId; }

    /**
     * Both flags start false and change only through the setters below.
     */
    private boolean selected, inActionMode;
    public boolean isInActionMode() { return inActionMode; }
    public void setInActionMode(boolean inActionMode) { this.inActionMode = inActionMode; }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
