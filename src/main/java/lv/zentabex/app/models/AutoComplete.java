/*
 * Holds a user-picker row with a query field, shown as a RecyclerView item, and keeps its
 * on-screen user rows in step with the users list. Each setViewHolder call writes the query text
 * and the enabled state. It then compares the row views inside holder.rowLayout with users by id,
 * removes rows for users that are gone, and inflates rows for new users. New rows are added just
 * before the query field, which stays the last child. The hint and cursor are adjusted last.
 */
package lv.zentabex.app.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.holders.AutoCompleteHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class AutoComplete extends RecyclerItem<AutoCompleteHolder>
{
    /**
     * Text for the query field; setViewHolder writes it only when the field shows something
     * different.
     */
    public String query;
    /**
     * Users to show as rows, matched to existing rows by id, so reordering this list does not
     * reorder rows already on screen.
     */
    public ArrayList<User> users = new ArrayList<>();
    /**
     * When true, binding disables both the row container and the query field.
     */
    public boolean locked = false;

    @Override
    public AutoCompleteHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new AutoCompleteHolder(view);
    }

    @Override
    public void setViewHolder(AutoCompleteHolder holder)
    {
        // Skips setText when the field already holds the same text, so matching content is left
        // untouched.
        if (!holder.query.getText().toString().equals(query)) {
            holder.query.setText(query);
        }

        holder.rowLayout.setEnabled(!locked);
        holder.query.setEnabled(!locked);

        // The two loops below compare by id: rows whose user is no longer in users go to
        // usersToRemove, and users with no row yet go to usersToAdd. For example, rows for ids 1
        // and 2 with users 2 and 3 give remove {1} and add {3}, ending with rows 2 and 3, then the
        // query field.
        ArrayList<User> usersToRemove = new ArrayList<>();
        ArrayList<User> usersToAdd = new ArrayList<>();

        // The last child of rowLayout is the query field, so user rows are all children but the last
        for (int i = 0; i < holder.rowLayout.getChildCount() - 1; i++) {
            View userRow = holder.rowLayout.getChildAt(i);
            User user = (User) userRow.getTag(R.id.user_title);
            boolean stillExists = false;

            for (User u : users) {
                if (Objects.equals(u.id, user.id)) {
                    stillExists = true;
                    break;
                }
            }

            if (!stillExists) {
                usersToRemove.add(user);
            }
        }

        for (User u : users) {
            boolean alreadyAdded = false;

            for (int i = 0; i < holder.rowLayout.getChildCount() - 1; i++) {
                View userRow = holder.rowLayout.getChildAt(i);
                User user = (User) userRow.getTag(R.id.user_title);

                if (Objects.equals(user.id, u.id)) {
                    alreadyAdded = true;
                    break;
                }
            }

            if (!alreadyAdded) {
                usersToAdd.add(u);
            }
        }

        // Each stale user's row is found by comparing the id of the User stored under the
        // R.id.user_title tag.
        while (usersToRemove.size() > 0) {
            User user = usersToRemove.get(0);

            for (int i = 0; i < holder.rowLayout.getChildCount() - 1; i++) {
                View userRow = holder.rowLayout.getChildAt(i);
                User u = (User) userRow.getTag(R.id.user_title);

                if (Objects.equals(user.id, u.id)) {
                    holder.rowLayout.removeView(userRow);
                }
            }

            usersToRemove.remove(user);
        }

        LayoutInflater inflater = LayoutInflater.from(holder.getContext());

        for (User user : usersToAdd) {
            UserHolder userHolder = new UserHolder(inflater.inflate(R.layout.list_autocomplete_user_item, holder.rowLayout, false));
            Glide.with(holder.getContext()).load(user.image.small).circleCrop().into(userHolder.image);
            userHolder.title.setText(user.title);
            userHolder.root.setTag(user.id);
            // The keyed tag holds the whole User that the comparison loops read back; the plain
            // tag set just above holds only the id.
            userHolder.root.setTag(R.id.user_title, user);
            userHolder.root.setOnClickListener(holder.userClick);
            // Inserting at childCount - 1 keeps the query field as the last child, which every
            // loop above relies on.
            holder.rowLayout.addView(userHolder.root, holder.rowLayout.getChildCount() - 1);
        }

        // More than one child means at least one user row sits before the query field, so the hint
        // is cleared.
        if (holder.rowLayout.getChildCount() > 1) {
            holder.query.setHint("");
        } else {
            holder.query.setHint(R.string.autocomplete_friend_name);
        }

        // Moves the cursor to the end of the query text after rows change.
        holder.query.setSelection(holder.query.getText().length());
    }

    public AutoComplete() {
        this.fullSpan = true;
        this.withoutBorder = true;
    }

    @Override
    public int getViewType()
    {
        return R.layout.list_autocomplete;
    }

    @Override
    public long getId()
    {
        return ID_AUTOCOMPLETE;
    }

    /**
     * Looks up the image and title views of one inflated user row once, so the add loop can fill
     * them.
     */
    public static class UserHolder
    {
        public View root;
        public ImageView image;
        public TextView title;

        UserHolder(View root) {
            this.root = root;
            image = root.findViewById(R.id.image);
            title = root.findViewById(R.id.title);
        }
    }

}
