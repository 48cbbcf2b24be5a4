package lv.zentabex.app.utils.recyclerview;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import lv.zentabex.app.models.LoaderItem;
import lv.zentabex.app.utils.media.SingletonExoPlayer;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter implementation for {@link RecyclerView}.
 * Each RecyclerItem creates its own view holder.
 */
public class ComplexRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerHolder> implements RecyclerAdapterCallback {
    /**
     * List of generated ids. The adapter generates ids for loaders and other items.
     */
    private final List<Integer>             tempIds = new ArrayList<>();

    /**
     * Field initializers run in declaration order, so tempIds already exists here. Moving these
     * above it would call getTempId on a null list.
     */
    private final LoaderItem                topLoader = new LoaderItem(getTempId().longValue());
    private final LoaderItem                bottomLoader = new LoaderItem(getTempId().longValue());
    /**
     * Container for adapter's items.
     */
    private final ObservableArrayList<RecyclerItem> items = new ObservableArrayList<>();
    /**
     * Map of view types to the position of an item with that type.
     */
    private final SparseIntArray            viewTypePositions = new SparseIntArray();
    private final Context                   context;

    private SingletonExoPlayer              singletonExoPlayer;

    private RecyclerView.RecycledViewPool   recycledViewPool;

    /**
     * Class constructor.
     * @param context context used to create the player.
     */
    public ComplexRecyclerViewAdapter(Context context) {
        super();
        this.context = context;
        // Stable ids require each id to appear once in the list. add(int, RecyclerItem) replaces
        // on a matching id instead of inserting a second one.
        setHasStableIds(true);
    }

    /**
     * Add item to the end of the adapter items.
     * @param item instance of RecyclerItem to add in the adapter items.
     */
    public void add(RecyclerItem item) {
        // The add goes through add(int, RecyclerItem), so an item whose id is already present
        // replaces that entry and is not appended.
        add(items.size(), item);
    }

    /**
     * Add all items to the end of the adapter items.
     * @param items array list of RecyclerItem.
     */
    public void addAll(List<RecyclerItem> items) {
        if (items.isEmpty())
            return;

        addAll(this.items.size(), items);
    }

    /**
     * Add Loader to the bottom of the adapter's items.
     * @see ComplexRecyclerViewAdapter#add(RecyclerItem)
     */
    public void addLoaderBottom() {
        add(bottomLoader);
    }

    /**
     * Add Loader to the top of the adapter's items.
     */
    public void addLoaderTop() {
        add(0, topLoader);
    }

    /**
     * Add a temporary id to list of tempIds.
     * @param tmpId temp id to add to the list of tempIds.
     * @see ComplexRecyclerViewAdapter#getTempId()
     */
    public void addTempId(Integer tmpId) {
        tempIds.add(tmpId);
    }

    /**
     * Clear all items' list from the adapter.
     * @see ComplexRecyclerViewAdapter#remove(int)
     */
    public void clear() {
        // tempIds is kept, so the loader ids stay reserved after a clear.
        this.items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Remove all items that are instances of the given class.
     * @param clazz the class filter
     * @param <T> parameter of RecyclerItem type
     */
    public <T extends RecyclerItem> void clear(Class<T> clazz) {
        Iterator<RecyclerItem> iterator = this.items.iterator();

        // i tracks the adapter position of the current element. After a removal it is decremented
        // so the next element reuses that index. Removing at 2 makes the former position 3 become
        // 2.
        for (int i = 0; iterator.hasNext(); i++) {
            if (clazz.isAssignableFrom(iterator.next().getClass())) {
                iterator.remove();
                this.notifyItemRemoved(i);
                i--;
            }
        }
    }

    /**
     * Get RecyclerItem from items list by position.
     * @param position int position.
     * @return result of RecyclerItem by position.
     */
    public RecyclerItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Get RecyclerItem from items list by id.
     * @param rid long id of the RecyclerItem.
     * @return result of RecyclerItem by id.
     */
    public Optional<RecyclerItem> getItemById(Long rid) {
        return FluentIterable.from(this.items)
                .firstMatch(item -> Objects.equal(item.getId(), rid));
    }

    /**
     * Get the size of the items list.
     * @return total size of the items list in the adapter.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Get the stable id of RecyclerItem.
     * @param position int position of the RecyclerItem to get the id.
     * @return result long id of the RecyclerItem.
     */
    @Override
    public long getItemId(int position) {
        return this.items.get(position).getId();
    }

    /**
     * Get view type of RecyclerItem.
     * Cache types and position in the custom SparseIntArray.
     * @param position int position of ViewHolder to get the view type.
     * @return result int view type.
     */
    @Override
    public int getItemViewType(int position) {
        final RecyclerItem item = items.get(position);
        // onCreateViewHolder receives only a view type, so the last position seen for each type is
        // recorded here. The item at that position then creates the holder.
        viewTypePositions.put(item.getViewType(), position);
        return item.getViewType();
    }

    /**
     * Get the items list.
     * @return ObservableArrayList of the RecyclerItem
     */
    public ObservableArrayList<RecyclerItem> getItems() {
        return this.items;
    }

    /**
     * Get items of the given RecyclerItem type from items list.
     * @param clazz extended RecyclerItem class to search for.
     * @param <T> RecyclerItem class type parameter.
     * @return FluentIterable of the items of the given type.
     */
    public <T extends RecyclerItem> FluentIterable<T> getItemsByType(Class<T> clazz) {
        return FluentIterable.from(this.items).filter(Predicates.instanceOf(clazz)).transform(s -> (T) s);
    }

    /**
     * Get items list as FluentIterable<RecyclerItem>.
     * @return FluentIterable<RecyclerItem> of the items list in the adapter.
     */
    public FluentIterable<RecyclerItem> getItemsIterable() {
        return FluentIterable.from(this.items);
    }

    /**
     * Get position of the instance or RecyclerItem.
     * The item's id is used as param for the getPositionById.
     * @param obj RecyclerItem object to search for.
     * @return int position of RecyclerItem
     */
    public int getPosition(RecyclerItem obj) { return getPositionById(obj.getId()); }

    /**
     * Get position of the object by it's id.
     * @param rid long id of the RecyclerItem object.
     * @return int position of the RecyclerItem object.
     */
    public int getPositionById(Long rid) {
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).getId() == rid)
                return i;

        // -1 means the id is absent. The notify and replace methods check for it.
        return -1;
    }

    /**
     * Get the shared RecycledViewPool, creating it on first use.
     * @return RecycledViewPool of RecyclerHolder
     */
    @NotNull
    @Override
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        if (recycledViewPool == null) {
            recycledViewPool = new RecyclerView.RecycledViewPool();
        }
        return recycledViewPool;
    }

    /**
     * Get singleton ExoPlayer instance.
     * The instance is created from current context on first use.
     * @return the adapter's SingletonExoPlayer instance.
     */
    @NotNull
    @Override
    public SingletonExoPlayer getSingletonExoPlayer() {
        if (singletonExoPlayer == null) {
            singletonExoPlayer = SingletonExoPlayer.newInstance(this.context);
        }
        return singletonExoPlayer;
    }

    /**
     * Generate temporary id for RecyclerItem object.
     * The id is being generated until it finds unique rid and all id's are being locally stored
     * in the tempIds list in order they were generated.
     * @return unique temp Integer as id for the new object of RecyclerItem.
     */
    public Integer getTempId() {
        // A new generator is created on every call.
        Random rnd = new SecureRandom();
        // The result is always zero or negative. For Integer.MIN_VALUE, Math.abs overflows and
        // returns MIN_VALUE itself, and its negation is again MIN_VALUE.
        Integer id = -Math.abs(rnd.nextInt());

        // Redraws until the id is not in tempIds, which holds every earlier id and any registered
        // through addTempId.
        while (tempIds.contains(id))
            id = -Math.abs(rnd.nextInt());

        tempIds.add(id);
        return id;
    }

    /**
     * Is the adapter currently empty.
     * @return boolean true or false if data set is empty or not.
     */
    public boolean isEmpty() {
        return this.items == null || this.items.isEmpty();
    }

    /**
     * Create ViewHolder through the item last seen with this view type,
     * passing this adapter as callback.
     * @param viewGroup ViewGroup container for parent view.
     * @param viewType type of the ViewHolder.
     * @return generated ViewHolder.
     */
    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Depends on getItemViewType having recorded a position for this type. RecyclerView
        // requests the type before it creates a holder.
        return getItem(viewTypePositions.get(viewType)).instantiateViewHolder(viewGroup, this);
    }

    /**
     * Bind ViewHolder's item and data item to ViewHolder.
     * @param viewHolder Parent ViewHolder.
     * @param position position in adapter as int.
     */
    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        final RecyclerItem item = getItem(position);

        // Item and holder reference each other, so both sides are set on every bind.
        item.setViewHolder(viewHolder);
        viewHolder.setItem(item);
    }

    /**
     * Let the holder release its resources before it is recycled.
     * @param viewHolder recycled ViewHolder.
     */
    @Override
    public void onViewRecycled(RecyclerHolder viewHolder) {
        // The holder releases its resources before the base class handles the recycle.
        viewHolder.recycle();
        super.onViewRecycled(viewHolder);
    }

    /**
     * Notify adapter that the data set for item
     * has changed by it's index in items array list.
     * @param item single unit in items list
     * @param <T> parameter of RecyclerItem type
     */
    public <T extends RecyclerItem> void notifyItemChanged(T item) {
        int position = this.getPositionById(item.getId());

        if (position != -1) {
            this.notifyItemChanged(position);
        }
    }

    /**
     * Same as notifyItemChanged<T, RecyclerItem> but uses rid of the item instead
     * @param rid long id of the item
     */
    public void notifyItemChangedById(long rid) {
        final int position = this.getPositionById(rid);
        if (position != -1)
            this.notifyItemChanged(position);
    }

    /**
     * Releases the player and clears the shared view pool.
     */
    public void onDestroy() {
        if (singletonExoPlayer != null) {
            // The player is detached before release. Nulling the field makes getSingletonExoPlayer
            // create a new player on the next call.
            singletonExoPlayer.requestDetach();
            singletonExoPlayer.release();
            singletonExoPlayer = null;
        }

        if (recycledViewPool != null) {
            // Only the cached views are dropped. The pool instance is kept and returned again by
            // getRecycledViewPool.
            recycledViewPool.clear();
        }
    }

    /**
     * Remove all items that are not instances of the given class.
     * @param clazz the class filter
     * @param <T> parameter of RecyclerItem type
     */
    public <T extends RecyclerItem> void removeAllExcept(Class<T> clazz) {
        Iterator iterator = this.items.iterator();

        for (int i = 0; iterator.hasNext(); i++) {
            if (!clazz.isAssignableFrom((iterator.next()).getClass())) {
                iterator.remove();
                this.notifyItemRemoved(i);
                i--;
            }
        }
    }

    /**
     * Remove the item with the given id.
     * @param rid long id of the item
     */
    public void removeById(Long rid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == rid) {
                remove(i);
                return;
            }
        }
    }

    /**
     * Remove the loader items.
     */
    public void removeLoaderBottom() {
        remove(bottomLoader);
    }
    public void removeLoaderTop() {
        remove(topLoader);
    }

    /**
     * Remove single unit of the items list by index.
     * @param position int position of the removable unit.
     */
    public void remove(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * Remove the object of RecyclerItem from the items by unique id.
     * @param obj object of RecyclerItem from the items list.
     * @param <T> parameter of RecyclerItem type
     */
    public <T extends RecyclerItem> void remove(T obj) {
        /**
         * Iterating through Recycler Items in (items) by position[i].
         * The first item whose id equals the object's id is removed.
         */
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == obj.getId()) {
                remove(i);
                return;
            }
        }

    }

    /**
     * Add into items list by position param.
     * An item with the same id is replaced in place instead.
     * @param position int position to add item to.
     * @param item single unit to add.
     */
    public void add(int position, RecyclerItem item) {
        // A matching id replaces the item in place and ignores position. This keeps a second
        // addLoaderBottom or addLoaderTop from adding another loader row.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == item.getId()) {
                items.set(i, item);
                notifyItemChanged(i);
                return;
            }
        }

        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Insert all items that are not duplicates into the items list by position param.
     * @param position int position to add item to.
     * @param items List<RecyclerItem> to add.
     */
    public void addAll(int position, List<RecyclerItem> items) {
        if (items.isEmpty())
            return;
        
        // Mutates the caller's list. After removal it may be empty, so the size is checked again
        // before inserting.
        removeDuplicates(items);

        if (!items.isEmpty()) {
            this.items.addAll(position, items);
            notifyItemRangeInserted(position, items.size());
        }
    }

    /**
     * Remove duplicates from the given list and items that are already in the adapter.
     * @param items List<RecyclerItem> of objects of type RecyclerItem.
     */
    public void removeDuplicates(List<RecyclerItem> items) {
        /**
         * Nested loop.
         * Iterate items till ith index.
         * !!i goes to n-1 as otherwise there would be no other number to compare to!
         *
         * Iterate all follow up items from position i + 1.
         * compare if items match till the end of the list.
         * remove from the list if match is found.
         */
        for (int i = 0; i < items.size() - 1; i++) {
            int j = i + 1;

            while (j < items.size()) {
                // Duplicates are detected with equals, not ids. Every later match of each item is
                // removed before moving on.
                if (items.get(i).equals(items.get(j))) {
                    items.remove(j);
                    continue;
                }

                j++;
            }
        }

        /**
         * Remove the given items that are already in the adapter's items list.
         */
        for (Iterator<RecyclerItem> iterator = items.iterator(); iterator.hasNext(); ) {
            RecyclerItem item = iterator.next();

            for (RecyclerItem itemTmp : this.items) {
                if (item.equals(itemTmp)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Replace item in items with new object.
     * Replace by position.
     * @param oldItem old object instance of RecyclerItem.
     * @param newItem new object instance of RecyclerItem.
     * @param <T> parameter of RecyclerItem type
     * @return true if operation was successful.
     */
    public <T extends RecyclerItem> boolean replace(T oldItem, T newItem) {
        int position = getPosition(oldItem);

        if (position < 0) {
            return false;
        }

        // If newItem's id already exists at another position, add replaces that entry and nothing
        // is inserted at position. The list then shrinks by one.
        remove(position);

        add(position, newItem);

        return true;
    }
}
