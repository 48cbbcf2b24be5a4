/*
 * A RecyclerView adapter that shows each SyncContactUserChecked as a row with photo, name, label,
 * separator and checkbox. The checked state is stored on the item objects, not in the views, so it
 * survives recycling. Every toggle writes to the item, recounts all checked items and reports the
 * count to the one registered listener. getCheckedList then hands the selection to whoever starts
 * the sync.
 */
package lv.zentabex.app.sections.settings.synccontact;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.ContactsHelper;
import lv.zentabex.app.utils.image.BitmapUtils;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.MyViewHolder> {
    private Context context;
    private List items;
    private ContactsAdapter.OnCheckedCountChangeListener listener;

    public void onBindViewHolder(final ContactsAdapter.MyViewHolder holder, final int position) {
        SyncContactUserChecked contact = getItem(position);

        // The photo is looked up by contact id on every bind. A null result clears the image so a
        // recycled row doesn't keep another contact's photo.
        Bitmap bitmap = ContactsHelper.getUserPhotoById(context, contact.contactId);

        if(bitmap != null) {
            holder.imageView.setImageBitmap(BitmapUtils.getCircularBitmap(bitmap));
        } else {
            holder.imageView.setImageDrawable(null);
        }


        holder.nameView.setText(contact.getDisplayName());
        holder.labelView.setText(contact.getLabel());
        // The old listener must be removed before setChecked. Otherwise restoring this item's
        // state would fire the listener of the row the holder last showed and overwrite that item.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(contact.isChecked());
        // The separator is hidden only under the last row.
        holder.separator.setVisibility(isLastPosition(position) ? View.GONE : View.VISIBLE);
        // The position is stored in the tag and read back when the box changes, so the listener
        // acts on the row currently bound.
        holder.checkBox.setTag(position);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setItemCheckedFromView(ContactsAdapter.this, (int) ((Integer) buttonView.getTag()), isChecked);
                notifyCheckedCountFromView(ContactsAdapter.this);
            }
        });

        App.getInstance().isCurrentUserDeveloper();
    }


    /**
     * Clicking anywhere on the row flips the checkbox, which fires the listener set in
     * onBindViewHolder, so both paths update the item and the count the same way.
     */
    public ContactsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contacts_list_row, parent, false);
        final ContactsAdapter.MyViewHolder holder = new ContactsAdapter.MyViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
            }
        });
        return holder;
    }


    /**
     * The list is kept by reference, not copied, so toggles change the caller's items directly.
     * Every element must be a SyncContactUserChecked, because getItem casts to it.
     */
    ContactsAdapter(Context context, List items) {
        this.context = context;

        this.items = items;
    }


    private SyncContactUserChecked getItem(int position) {
        return (SyncContactUserChecked) items.get(position);
    }


    private boolean isLastPosition(int position) {
        return position == getItemCount() - 1;
    }


    static void notifyCheckedCountFromView(ContactsAdapter adapter) {
        adapter.notifyCheckedCount();
    }


    /**
     * Scans the whole list on each toggle. With no listener set, the count is computed and then
     * discarded.
     */
    private void notifyCheckedCount() {
        int checkedCount = 0;

        for(Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            SyncContactUserChecked contact = (SyncContactUserChecked) iterator.next();

            if (contact.isChecked()) {
                ++checkedCount;
            }
        }

        if (listener != null) {
            listener.onCheckedCountChanged(checkedCount);
        }

    }


    static void setItemCheckedFromView(ContactsAdapter adapter, int position, boolean isChecked) {
        adapter.setItemChecked(position, isChecked);
    }


    private void setItemChecked(int position, boolean isChecked) {
        getItem(position).setChecked(isChecked);
    }


    /**
     * Returns a new list holding the checked items in adapter order. It is empty if none are
     * checked.
     */
    public List<SyncContactUserChecked> getCheckedList() {
        ArrayList list = new ArrayList();
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            SyncContactUserChecked contact = (SyncContactUserChecked) iterator.next();

            if (contact.isChecked()) {
                list.add(contact);
            }
        }

        return list;
    }


    public int getItemCount() {
        return items.size();
    }


    public long getItemId(int position) {
        // Unboxes contactId, so every item needs a non-null id.
        return getItem(position).contactId.longValue();
    }


    public void setOnCheckedCountChangeListener(ContactsAdapter.OnCheckedCountChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedCountChangeListener {
        void onCheckedCountChanged(int checkedCount);
    }

    /**
     * Looks up the row's subviews once per holder so binding doesn't search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View separator;
        TextView nameView;
        TextView labelView;
        CheckBox checkBox;

        MyViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.user_image);
            nameView = (TextView) view.findViewById(R.id.user_name);
            labelView = (TextView) view.findViewById(R.id.label);
            checkBox = (CheckBox) view.findViewById(R.id.user_checked);
            separator = view.findViewById(R.id.separator);
        }
    }
}
