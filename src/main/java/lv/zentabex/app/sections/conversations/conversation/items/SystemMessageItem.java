/*
 * BoxItem subclass for system messages that keeps an int userId beside the wrapped mail and
 * inflates the system message layout into a SystemMessageHolder. It can also hold a CharSequence
 * supplied by callers through setCachedText.
 */
package lv.zentabex.app.sections.conversations.conversation.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.conversation.viewholders.SystemMessageHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;

public class SystemMessageItem extends BoxItem {

    private final int userId;
    /**
     * Null until setCachedText is called, and nothing in this class clears it, so callers must
     * handle null and decide when it is stale.
     */
    private CharSequence cachedText = null;

    public SystemMessageItem(Mail mail, int userId) {
        super(mail);
        this.userId = userId;
    }

    @Override
    public int getViewType() {
        return R.layout.list_conversation_system_message;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public SystemMessageHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callbacks) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(getViewType(), parent, false);

        return new SystemMessageHolder(view);
    }

    public void setCachedText(CharSequence cachedText) {
        this.cachedText = cachedText;
    }

    public CharSequence getCachedText() {
        return cachedText;
    }
}
