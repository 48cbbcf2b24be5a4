/*
 * Tracks users who are currently writing, holding one WriteUser per user id with the time of that
 * user's latest write event. addUser adds a user or refreshes their timestamp, and removeUser
 * drops one by id. checkUsers purges entries at least 4000 ms old. getClosestTime reports how long
 * remains until the oldest entry reaches that age.
 */
package lv.zentabex.app.sections.conversations.conversation.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.conversation.viewholders.WriteEventHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

/**
 * Representation of user write event.
 */
public class WriteEventItem extends RecyclerItem {

    /**
     * Identifier of given write event item.
     * <p>
     * Given as single instance can be used to wrap many
     * different write event from different users.
     */
    private final Long id;

    /**
     * Internal list of writing users.
     * <p>
     * Users are dropped from this list once their
     * timestamps expire.
     */
    private ArrayList writeUsers;

    /**
     * Timeout in which, writeUsers all users expires.
     * <p>
     * Expiration is checked through saved private timestamps.
     */
    private final int timeout = 4000;

    public WriteEventItem(Long id) {
        this.id = id;
        this.writeUsers = new ArrayList<>();
    }

    /**
     * Returns the timeout minus the largest entry age, floored at zero. For example, entries aged
     * 1000 and 3000 ms give 1000, an empty list gives 4000, and an entry aged 4500 gives 0.
     */
    public long getClosestTime() {
        long updatedClosestTime = 0L;
        for (WriteUser item : (ArrayList<WriteUser>) this.writeUsers) {
            long current = System.currentTimeMillis();
            // abs also counts a timestamp later than now as age.
            long currentTime = Math.abs(item.getTimestamp() - current);

            if (currentTime > updatedClosestTime) {
                updatedClosestTime = currentTime;
            }
        }
        long updatedTimeout = this.timeout - updatedClosestTime;

        return updatedTimeout > 0 ? updatedTimeout : 0;
    }

    public void checkUsers() {
        // Iterator.remove drops entries mid-loop without ConcurrentModificationException.
        Iterator<WriteUser> iterator = this.writeUsers.iterator();
        while (iterator.hasNext()) {
            WriteUser writeUser = iterator.next();

            final long writeUserTimestamp = writeUser.getTimestamp();
            final long currentTs = System.currentTimeMillis();

            // With >=, an entry exactly timeout old is removed, matching getClosestTime returning
            // 0 at that age.
            if (Math.abs(writeUserTimestamp - currentTs) >= this.timeout) {
                iterator.remove();
            }
        }
    }


    public void addUser(User user) {
        for (WriteUser wu : (ArrayList<WriteUser>) this.writeUsers) {
            // Matching by user id keeps at most one entry per id; a repeat call only refreshes the
            // timestamp.
            if (wu.getUser().id.equals(user.id)) {
                wu.resetTimestamp();

                return;
            }
        }
        this.writeUsers.add(new WriteUser(user));
    }


    /**
     * Returns the internal list itself, so changes through it alter this item.
     */
    public ArrayList<WriteUser> getWriteUsers() {
        return this.writeUsers;
    }


    public class WriteUser implements Serializable {
        private final User user;
        private long timestamp;

        public WriteUser(User user) {
            this.user = user;
            this.timestamp = System.currentTimeMillis();
        }

        public User getUser() {
            return this.user;
        }

        public String getImage() {
            return user.image.icon;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public void resetTimestamp() {
            this.timestamp = System.currentTimeMillis();
        }
    }

    /**
     * Stops at the first match, the only one under addUser's one-entry-per-id rule; an unknown or
     * null id removes nothing.
     */
    public void removeUser(Integer id) {
        Iterator<WriteUser> it = this.writeUsers.iterator();
        while (it.hasNext()) {
            WriteUser item = it.next();
            if (item.getUser().id.equals(id)) {
                it.remove();
                break;
            }
        }
    }


    @Override
    public long getId() {
        // Unboxing the Long means a null id throws NullPointerException here.
        return id;
    }

    @Override
    public int getViewType() {
        return R.layout.list_conversation_write_event;
    }

    @Override
    public RecyclerHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(getViewType(), parent, false);

        return new WriteEventHolder(view);
    }
}
