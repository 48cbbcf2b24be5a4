/*
 * Conversation list adapter that processes every insert before it reaches the base adapter: it
 * drops items already shown, inserts TimestampItem separators where the date changes, and decides
 * which boxes show the sender image and timestamp so consecutive messages from one sender on one
 * date read as a group. It also keeps readerMailIds, mapping each reader's user id to the mail
 * whose box shows that reader, so a reader appears on one box only; addAll moves readers onto new
 * mails and removeReaderUser clears the old box. getEndMessages and isLastMessage scan the list
 * for the outermost real mails.
 */
package lv.zentabex.app.sections.conversations.conversation;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.sections.conversations.conversation.items.BoxItem;
import lv.zentabex.app.sections.conversations.conversation.items.MessageItem;
import lv.zentabex.app.sections.conversations.conversation.items.SystemMessageItem;
import lv.zentabex.app.sections.conversations.conversation.items.TimestampItem;
import lv.zentabex.app.sections.conversations.conversation.items.WriteEventItem;
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class ConversationAdapter extends ComplexRecyclerViewAdapter {
    private final int currentUserId;
    /**
     * Keys are reader user ids, values are Long mail ids; removeReaderUser reads values back as
     * Long.
     */
    private SparseArray readerMailIds = new SparseArray();
    private Context context;

    /**
     * First and last real mails of the list; either is null when no matching item exists.
     */
    public class EndMessages {
        private Mail firstMail;
        private Mail lastMail;

        EndMessages() {
        }

        @Nullable
        public Mail getFirstMail() {
            return firstMail;
        }

        @Nullable
        public Mail getLastMail() {
            return lastMail;
        }

        public void setFirstMail(Mail firstMail) {
            this.firstMail = firstMail;
        }

        public void setLastMail(Mail lastMail) {
            this.lastMail = lastMail;
        }
    }

    public ConversationAdapter(Context context, int currentUserId) {
        super(context);
        this.context = context;
        this.currentUserId = currentUserId;
    }

    @Override
    public void add(int position, RecyclerItem item) {
        // A single item goes through addAll so it gets the same duplicate, timestamp and reader
        // handling as a batch.
        addAll(position, Lists.newArrayList(item));
    }

    /**
     * Works in place on the new items only: a TimestampItem goes before a box that starts the
     * batch, follows a non-box item, or has a different date than the box before it. The extra
     * index++ after each insert steps past the box so it isn't processed twice.
     */
    private void addTimestamps(List<RecyclerItem> items) {
        int index = 0;
        while (index < items.size()) {
            RecyclerItem recyclerItem = items.get(index);
            if (recyclerItem instanceof BoxItem) {
                BoxItem box = (BoxItem) recyclerItem;
                String boxTimestamp = box.getDate(context);
                // The current user is removed from the readers list so a box never shows the
                // viewer as its own reader.
                List<User> userReaders = box.getMail().readersUsersPreview;
                for (User currentReaderUser : userReaders) {
                    if (com.google.common.base.Objects.equal(currentReaderUser.id, currentUserId)) {
                        box.removeReaderUser(currentReaderUser);
                        break;
                    }
                }

                // Example: [A, B] with the same date and sender becomes [T, A, B]; A first gets
                // image and timestamp, then B's pass hides A's timestamp and shows B's, leaving
                // B's image setting untouched.
                if (index == 0) {
                    box.setShowUserImage(true);
                    box.setShowTimestamp(true);
                    items.add(index, new TimestampItem(getTempId(), boxTimestamp));
                    index++;
                } else {
                    RecyclerItem previousItem = items.get(index - 1);
                    if (previousItem instanceof BoxItem) {
                        BoxItem previousBox = (BoxItem) previousItem;
                        String previousBoxTimestamp = previousBox.getDate(context);
                        // A system message never groups with the box after it, so that box always
                        // shows its sender image.
                        if (previousBox.senderEqual(box) && previousBoxTimestamp.equals(boxTimestamp) && !(previousBox instanceof SystemMessageItem)) {
                            previousBox.setShowTimestamp(false);
                            box.setShowTimestamp(true);
                        } else {
                            box.setShowUserImage(true);
                            previousBox.setShowTimestamp(true);
                            box.setShowTimestamp(true);
                        }

                        // A date change inserts a separator even when the sender is the same, and
                        // that case takes the else branch above, so the box also shows its image.
                        if (!previousBoxTimestamp.equals(boxTimestamp)) {
                            items.add(index, new TimestampItem(getTempId(), boxTimestamp));
                            index++;
                        }
                    } else {
                        box.setShowUserImage(true);
                        box.setShowTimestamp(true);
                        items.add(index, new TimestampItem(getTempId(), boxTimestamp));
                        index++;
                    }
                }
            }
            index++;
        }
    }

    @Override
    public void addAll(int position, List<RecyclerItem> items) {
        // Duplicates go first so separators and grouping are worked out only for items that will
        // be inserted.
        removeDuplicates(items);

        addTimestamps(items);

        // Appending to the end of a list with more than one item; when the last item is a
        // WriteEventItem, position moves back one, so the comparison uses the item before it and
        // super.addAll inserts the new items ahead of the WriteEventItem.
        if (position == getItemCount() && getItemCount() > 1 && items.size() > 0) {
            if (getItem(position-1) instanceof WriteEventItem) {
                position--;
            }
            RecyclerItem previousItem = getItem(position-1);
            if (previousItem instanceof BoxItem) {
                //previous message is box and it is last message
                BoxItem lastMessage = (BoxItem) previousItem;
                if (items.get(0) instanceof TimestampItem) {
                    TimestampItem newTimestamp = (TimestampItem) items.get(0);
                    if (com.google.common.base.Objects.equal(newTimestamp.getDate(),
                            lastMessage.getDate(context))) {
                        //remove timestamp - we already have timestamp like that
                        items.remove(0);

                        //if we have new message and it has the same sender - do not show user image and previous
                        // message timestamp
                        if (items.size() > 0 && items.get(0) instanceof BoxItem) {
                            BoxItem newBoxItem = (BoxItem) items.get(0);
                            if (lastMessage.senderEqual(newBoxItem) && !(lastMessage instanceof SystemMessageItem)) {
                                newBoxItem.setShowUserImage(false);
                                lastMessage.setShowTimestamp(false);
                                notifyItemChanged(position-1);
                            }
                        }
                    }
                }
            }
        } else if (position == 0 && getItemCount() > 0 && items.size() > 1) {
            if (getItem(0) instanceof TimestampItem) {
                TimestampItem firstTimestamp = (TimestampItem) getItem(0);
                if (items.get(items.size() - 1) instanceof BoxItem) {
                    BoxItem firstBox = (BoxItem) items.get(items.size() - 1);
                    if (firstTimestamp.getDate().equals(firstBox.getDate(context))) {
                        //remove old timestamp if it's same as new first item
                        remove(0);

                        //if last message in new items is from same sender - do not show its timestamp
                        // and mark next sender image as hidden
                        if (getItemCount() > 0 && getItem(0) instanceof BoxItem) {
                            BoxItem oneMoreNewBoxItem = (BoxItem) getItem(0);
                            // The new last box needs no notify because it isn't in the adapter
                            // yet; the existing first box is already shown and does.
                            if (firstBox.senderEqual(oneMoreNewBoxItem)) {
                                oneMoreNewBoxItem.setShowUserImage(false);
                                notifyItemChanged(0);

                                firstBox.setShowTimestamp(false);
                            }
                        }
                    }
                }
            }
        }


        // A reader found on a new mail is first removed from the box that showed them before. This
        // keeps each reader on only the last mail of the list.
        Set<Integer> batchReaderIds = new HashSet<>();
        // Walking backwards means the latest box in the batch claims a reader first: a reader on
        // the boxes at indexes 2 and 5 stays on 5 and is removed from 2. removeReaderUser also
        // clears the reader from any box already in the adapter.
        for (int i = items.size() - 1; i >= 0; i--) {
            RecyclerItem recyclerItem = items.get(i);
            if (recyclerItem instanceof BoxItem) {
                BoxItem box = (BoxItem) recyclerItem;
                // Iterates over a copy so removals from the box's readers can't disturb the loop.
                for (User readerUser : Lists.newArrayList(box.getMail().readersUsersPreview)) {
                    if (batchReaderIds.contains(readerUser.id)) {
                        box.removeReaderUser(readerUser);
                        continue;
                    }
                    batchReaderIds.add(readerUser.id);
                    removeReaderUser(readerUser.id);
                    readerMailIds.put(readerUser.id, box.getMail().id);
                }
            }
        }

        super.addAll(position, items);
    }

    /**
     * Only updates the map; the reader shown on screen isn't moved here.
     */
    public void changeReaderUserPosition(User readerUser, Long mailId) {
        readerMailIds.put(readerUser.id, mailId);
    }

    /**
     * The first loop scans from the end for the last non-temporary MessageItem or any other
     * BoxItem; the second scans from the start up to but excluding that index. With one mail only
     * lastMail is set; with none, the first loop ends at -1, the second never runs, and both stay
     * null.
     */
    public EndMessages getEndMessages() {
        EndMessages endMessages = new EndMessages();
        int firstMessageOffset;
        for (firstMessageOffset = getItemCount() - 1; firstMessageOffset >= 0; firstMessageOffset--) {
            RecyclerItem recyclerItem = getItem(firstMessageOffset);
            if (recyclerItem instanceof MessageItem) {
                MessageItem msg = (MessageItem) recyclerItem;
                if (!msg.isTemporary()) {
                    endMessages.setLastMail(msg.getMail());
                    break;
                }
            } else if (recyclerItem instanceof BoxItem) {
                endMessages.setLastMail(((BoxItem) recyclerItem).getMail());
                break;
            }
        }

        for (int i = 0; i < firstMessageOffset; i++) {
            RecyclerItem recyclerItem = getItem(i);
            if (recyclerItem instanceof MessageItem) {
                MessageItem msg = (MessageItem) recyclerItem;
                if (!msg.isTemporary()) {
                    endMessages.setFirstMail(msg.getMail());
                    break;
                }
            } else if (recyclerItem instanceof BoxItem) {
                endMessages.setFirstMail(((BoxItem) recyclerItem).getMail());
                break;
            }
        }
        return endMessages;
    }

    /**
     * Compares ids with the last BoxItem only; returns false when the list has no box.
     */
    public boolean isLastMessage(RecyclerItem recyclerItem) {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            RecyclerItem item = getItem(i);
            if (item instanceof BoxItem) {
                return item.getId() == recyclerItem.getId();
            }
        }
        return false;
    }

    @Override
    public void removeDuplicates(List<RecyclerItem> items) {
        super.removeDuplicates(items);
        Iterator<RecyclerItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            RecyclerItem recyclerItem = iterator.next();
            for (RecyclerItem item : getItems()) {
                if (item instanceof MessageItem) {
                    if (com.google.common.base.Objects.equal(recyclerItem.getId(), ((MessageItem) item).getMail().id)) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Removes the reader from the box recorded for them, refreshes that row, then drops the map
     * entry; an unknown user id does nothing.
     */
    public void removeReaderUser(Integer userId) {
        if (readerMailIds.indexOfKey(userId) >= 0) {
            Long mailId = (Long) readerMailIds.get(userId);
            for (RecyclerItem item : getItems()) {
                // Temporary messages are skipped because they never hold readers.
                if (item instanceof MessageItem && ((MessageItem) item).isTemporary()) {
                    //temporary messages have no readers
                } else if (item instanceof BoxItem) {
                    BoxItem box = (BoxItem) item;
                    if (com.google.common.base.Objects.equal(box.getMail().id,
                            mailId)) {
                        for (User readerUser : box.getMail().readersUsersPreview) {
                            if (com.google.common.base.Objects.equal(userId, readerUser.id)) {
                                box.removeReaderUser(readerUser);
                                notifyItemChanged(box);
                                break;
                            }
                        }
                    }
                }
            }
            readerMailIds.delete(userId);
        }
    }
}
