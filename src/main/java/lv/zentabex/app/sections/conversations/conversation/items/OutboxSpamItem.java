/*
 * List item that wraps one Mail for the outbox spam layout. Every instance reports that layout's
 * resource id as its view type, so they all share one view type and one holder kind,
 * OutboxSpamHolder.
 */
package lv.zentabex.app.sections.conversations.conversation.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.conversation.viewholders.OutboxSpamHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class OutboxSpamItem extends RecyclerItem {

    private Mail mail;

    public OutboxSpamItem(Mail mail) {
        this.mail = mail;
    }

    @Override
    public long getId() {
        // The item id comes straight from the wrapped mail, so it changes only if that mail's id
        // does.
        return mail.id;
    }

    public Mail getMail() {
        return mail;
    }

    @Override
    public int getViewType() {
        return R.layout.list_conversation_spam_outbox;
    }

    @Override
    public RecyclerHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(getViewType(), parent, false);

        // The diamond lets OutboxSpamHolder's type argument be inferred from the RecyclerHolder
        // return type.
        return new OutboxSpamHolder<>(view);
    }
}
