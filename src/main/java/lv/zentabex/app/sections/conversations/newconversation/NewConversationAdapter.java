package lv.zentabex.app.sections.conversations.newconversation;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.sections.conversations.newconversation.items.FriendItem;
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class NewConversationAdapter extends ComplexRecyclerViewAdapter {

    public NewConversationAdapter(Context context) {
        super(context);
    }

    /**
     * Loop through all items except last one.
     * If an item is a friend and the next one is not,
     * it is the last friend of its group (separator will not be visible)
     *
     * @param items - items being added
     */
    private void updateSeparators(List<RecyclerItem> items) {
        // Stops one short of the end because the last item has no successor; addAll sets its
        // separator separately.
        for (int i = 0; i < items.size() - 1; i++) {
            if (items.get(i) instanceof FriendItem && !(items.get(i + 1) instanceof FriendItem))
                items.get(i).setSeparatorVisibility(View.INVISIBLE);
            else
                items.get(i).setSeparatorVisibility(View.VISIBLE);
        }
    }

    @Override
    public void add(int index, RecyclerItem item) {
        // Single inserts go through addAll so they get the same duplicate and separator handling.
        addAll(index, new ArrayList<RecyclerItem>() {{
            add(item);
        }});
    }

    @Override
    public void addAll(int index, List<RecyclerItem> items) {
        // Separators are computed after duplicate removal, on the list that is actually inserted.
        removeDuplicates(items);
        if (items.size() > 1)
            updateSeparators(items);

        // When friends are appended right after a friend that used to be the last item, that item
        // is no longer last in its group, so its separator is shown again and redrawn.
        if (index == getItemCount() && getItemCount() > 0 && items.size() > 0)
            if (getItem(index - 1) instanceof FriendItem && items.get(0) instanceof FriendItem) {
                ((FriendItem) getItem(index - 1)).setSeparatorVisibility(View.VISIBLE);
                notifyItemChanged(index - 1);
            }

        // The last inserted friend always hides its separator, even when the list is one item
        // long.
        if (items.size() > 0 && items.get(items.size() - 1) instanceof FriendItem)
            items.get(items.size() - 1).setSeparatorVisibility(View.INVISIBLE);

        super.addAll(index, items);
    }

}
