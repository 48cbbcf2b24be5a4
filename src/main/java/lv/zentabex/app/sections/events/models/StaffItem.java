/*
 * List row wrapping one Staff record. It inflates the staff layout and derives its stable id from
 * the staff member's id. It exposes the record through getStaff, and this class overrides no
 * binding step of its own.
 */
package lv.zentabex.app.sections.events.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.event.struct.Staff;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.events.holders.StaffHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class StaffItem extends RecyclerItem<StaffHolder> {

    private final Staff staff;

    @Override
    public int getViewType() {
        return R.layout.list_staff_item;
    }

    @Override
    public long getId() {
        // staff.id is boxed, so it must be non-null whenever the adapter asks for ids.
        return staff.id.intValue();
    }

    public Staff getStaff() {
        return staff;
    }

    @Override
    public StaffHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(),parent,false);
        return new StaffHolder(view);
    }

    /**
     * The stored Staff is the only source of both the id and getStaff.
     */
    public StaffItem(Staff staffMember) {
        this.staff = staffMember;
    }
}
