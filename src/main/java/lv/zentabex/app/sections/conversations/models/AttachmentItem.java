/*
 * Wraps one Attach as a list row: it inflates the attachment layout into an AttachmentHolder and
 * reports the attachment's own id as the row id, so two items built from the same Attach share one
 * id.
 */
package lv.zentabex.app.sections.conversations.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.msg.struct.Attach;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.holders.AttachmentHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class AttachmentItem extends RecyclerItem<AttachmentHolder> {

    public AttachmentItem(Attach attach) {
        this.attach = attach;
    }

    @Override
    public AttachmentHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getViewType doubles as the layout resource to inflate, and passing false leaves
        // attaching the view to the RecyclerView.
        View view = inflater.inflate(getViewType(), parent, false);
        return new AttachmentHolder(view);
    }

    @Override
    public long getId() {
        return attach.id;
    }

    @Override
    public int getViewType() {
        return R.layout.list_attachment;
    }

    /**
     * Set once in the constructor and handed out by getAttach.
     */
    private final Attach attach;
    public Attach getAttach() {
        return attach;
    }
}
