/*
 * Lists groups as CheckBox rows, checking each one whose id is in the permission item's gr
 * collection, and reports toggles to one adapter-level listener as a group id plus the new state.
 * Rows are reused through convertView. One shared inner listener serves every row by reading the
 * group id back from the row's tag.
 */
package lv.zentabex.app.views.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import lv.zentabex.api.users.struct.Group;
import lv.zentabex.app.R;
import lv.zentabex.app.models.PermissionItem;

public class CheckBoxAdapter extends BaseAdapter {

    private Context context;
    private PermissionItem permissionItem;
    private List<Group> groups;

    public CheckBoxAdapter(Context context, PermissionItem permissionItem, List<Group> groups) {
        this.context = context;
        this.permissionItem = permissionItem;
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Group getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox checkBox;
        if (convertView == null) {
            checkBox = new CheckBox(context);
        } else {
            checkBox = (CheckBox)convertView;
        }

        Group group = getItem(position);

        // The tag is set before setChecked, so any change callback fired for a reused row carries
        // this row's group id rather than the previous one.
        checkBox.setTag(group.id);
        checkBox.setTitle(group.caption);
        // group.count both picks the plural form and is formatted into the string.
        checkBox.setCaption(context.getResources().getQuantityString(R.plurals.friends, group.count, group.count));
        checkBox.setChecked(
                permissionItem.permissions.gr.contains(group.id)
        );
        checkBox.setOnCheckedChangeListener(itemCheckListener);

        return checkBox;
    }

    private CheckBox.OnCheckedChangeListener itemCheckListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CheckBox buttonView, boolean isChecked) {
            if (listener != null) {
                // Unboxes the group id that getView stored as the row's tag.
                listener.onCheckedChanged((int)buttonView.getTag(), isChecked);
            }
        }
    };

    private OnCheckedChangeListener listener;

    public void setCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int groupId, boolean isChecked);
    }
}
