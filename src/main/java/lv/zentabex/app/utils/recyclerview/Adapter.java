/*
 * Backs a RecyclerView with a list of RecyclerItems keyed by getId. add replaces an item that has
 * the same id, and bulk inserts drop nulls, ids already listed and repeats within the batch.
 * Structural changes also call the registered OnChangeListeners. Each item supplies its view type
 * and builds its own holder, and getItemViewType records a sample position per type for
 * onCreateViewHolder. configureGrid derives the column count and cell height used when binding,
 * and onDestroy releases the lazily created player and view pool.
 */
package lv.zentabex.app.utils.recyclerview;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import lv.zentabex.app.analytics.internal.AlbumStatistics;
import lv.zentabex.app.utils.NotificationUtil;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.media.SingletonExoPlayer;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.section.holders.HeaderViewHolder;
import lv.zentabex.app.utils.section.models.AdvertisementItem;
import lv.zentabex.app.views.BaseRecyclerView;

import org.jetbrains.annotations.NotNull;

public class Adapter extends RecyclerView.Adapter<RecyclerHolder> implements lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback {
	private ArrayList<RecyclerItem<?>> items = new ArrayList<>();
	/**
	 * Maps each view type to the last position where getItemViewType saw it, so onCreateViewHolder
	 * can find an item that builds that holder.
	 */
	private SparseIntArray viewTypePositions = new SparseIntArray();
	private int cellHeight = 0;
	private int numColumns = 0;
	private List<OnChangeListener> changeListeners;
	private final Context context;
	private SingletonExoPlayer exoPlayer;
	private RecyclerView.RecycledViewPool recycledViewPool;
	private AlbumStatistics albumStatistics = new AlbumStatistics();
	private OnViewAttachedListener viewAttachedListener;

	public Adapter(Context context) {
		this.context = context;

		// Stable ids come from RecyclerItem.getId, and add and insertItems avoid adding an id that
		// is already listed.
		setHasStableIds(true);
	}

	public synchronized int add(RecyclerItem item) {
		return add(items.size(), item);
	}

	public synchronized void addAll(Collection<? extends RecyclerItem<?>> items){
		if(items.isEmpty()){
			return;
		}

		addAll(this.items.size(), CollectionsKt.filterNotNull(items));
	}

	/**
	 * If the id is already present, the new item replaces the old one in place and that index is
	 * returned, ignoring pos. Change listeners are not called in that case; otherwise the item is
	 * inserted at pos.
	 */
	public synchronized int add(int pos, RecyclerItem item){
		for(int i = 0; i < items.size(); i++){
			RecyclerItem currentItem = items.get(i);
			if(item.getId() == currentItem.getId()){
				items.set(i, item);
				notifyItemChanged(i);
				return i;
			}
		}
		items.add(pos, item);
			notifyItemInserted(pos);
		notifyListeners();
		return pos;
	}

	public void addAll(int pos, Collection<? extends RecyclerItem<?>> items) {
		insertItems(pos, CollectionsKt.filterNotNull(items));
	}

	/**
	 * Incoming items whose id is already listed are removed from the incoming collection, not from
	 * the adapter, so existing entries stay as they are. Example: with list ids {1, 2} and batch
	 * ids [2, 3, 3, 4], the 2 is dropped, the predicate keeps [3, 4], and those go in at pos with
	 * one range notification.
	 */
	private void insertItems(int pos, Collection items){
		if(items.isEmpty()){
			return;
		}

		ArrayList removedItems = null;

		Iterator<RecyclerItem> i = items.iterator();

		while(i.hasNext()){
			RecyclerItem newItem = i.next();
			for(RecyclerItem item : this.items){
				if(newItem.getId() == item.getId()){
					if(removedItems == null){
						removedItems = new ArrayList();
					}
					if(removedItems.indexOf(newItem) == -1) {
						removedItems.add(newItem);
					}
				}
			}
		}

		if(removedItems != null){
			items.removeAll(removedItems);
			notifyListeners();
		}

		Collection uniqueItems = FluentIterable.from(items).filter(new UniqueItemPredicate()).toList();

		if(uniqueItems.size() > 0) {
			this.items.addAll(pos, uniqueItems);
				notifyItemRangeInserted(pos, uniqueItems.size());

			notifyListeners();
		}
	}

    private void notifyListeners() {
		if(changeListeners != null) {
			for (OnChangeListener listener : changeListeners) {
				listener.onChanged();
			}
		}
	}

	public void addOnChangeListener(OnChangeListener onChangeListener){
		if(changeListeners == null){
			changeListeners = new ArrayList<>();
		}
		changeListeners.add(onChangeListener);
	}

	public synchronized void clear(){
		items.clear();
		notifyDataSetChanged();
		notifyListeners();
	}

	/**
	 * Takes a column count from availableSpace / cellSize, kept between 1 and 6 by widening cells.
	 * It then stretches or shrinks cellSize until the cells plus the gaps between them fill
	 * availableSpace, and sets the count on a grid or staggered layout manager.
	 */
	public void configureGrid(int availableSpace, BaseRecyclerView recyclerView, int cellSize, boolean autoHeight){
		int spacing = MetricsHelper.dpToPxRound(10);
		int spaceSize = spacing * 2;

		// The division is done in integers before conversion, so 1080 / 300 gives 3.0, not 3.6.
		// When fewer than two columns fit, the cell becomes the full width less two spacings.
		float columnsInit = availableSpace / cellSize;

		if(columnsInit < 2){
			cellSize = availableSpace - spaceSize;
		}
		// Cells grow one spacing at a time, now with float division, until at most six columns
		// fit.
		while(columnsInit > 6){
			cellSize += spacing;
			columnsInit = (float) availableSpace / cellSize;
		}

		int columns = (int)columnsInit;
		if (columns <= 0) columns = 1;

		if(availableSpace <= 0)
			return;

		// Gaps sit only between columns. Example, if spacing comes out at 30 px with
		// availableSpace 1080 and cellSize 300: three columns and 60 px of gaps, and cellSize
		// grows to 340 so that 60 + 3 * 340 reaches 1080.
		int areaOfSpacing = ((columns * spacing) - spacing);

		if(areaOfSpacing + (cellSize * columns) > availableSpace){
			while(areaOfSpacing + (cellSize * columns) > availableSpace){
				cellSize--;
			}
		} else {
			while(areaOfSpacing + (cellSize * columns) < availableSpace){
				cellSize++;
			}
		}

		// When autoHeight is false, this value is replaced below by the adjusted cellSize, so
		// cellHeight ends equal to the cell width (340 in the example).
		if(!autoHeight)
			cellHeight = (availableSpace - spacing * (columns + 1)) / columns;

		numColumns = columns;

		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if(layoutManager instanceof StaggeredGridLayoutManager){
			((StaggeredGridLayoutManager) layoutManager).setSpanCount(columns);
		} else if(layoutManager instanceof GridLayoutManager) {
			((GridLayoutManager) layoutManager).setSpanCount(columns);
		}

		if(!autoHeight)
			cellHeight = cellSize;

		notifyDataSetChanged();
		notifyListeners();
	}

	public <T extends RecyclerItem> boolean contains(Class<T> type) {
		return FluentIterable.from(items).anyMatch(Predicates.instanceOf(type));
	}

	public RecyclerItem getItemById(long id){
		for(RecyclerItem item : items){
			if(Objects.equal(item.getId(), id)){
				return item;
			}
		}
		return null;
	}

	@Override
	public int getItemCount() {
		if(items == null) return 0;
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		if(items == null) return super.getItemId(position);
		return items.get(position).getId();
	}

	@Override
	public int getItemViewType(int position) {
		if(items == null) return -1;
		RecyclerItem item = items.get(position);
		viewTypePositions.put(item.getViewType(), position);
		return item.getViewType();
	}

	/**
	 * Returns the live backing list, so changes made through it send no adapter or listener
	 * notifications.
	 */
	public List<RecyclerItem<?>> getItems(){
		return items;
	}

	public <T extends RecyclerItem> FluentIterable<T> getItemsByType(Class<T> type){
		return FluentIterable.from(items).filter(Predicates.instanceOf(type)).transform(recyclerItem -> (T) recyclerItem);
	}

	public FluentIterable<RecyclerItem<?>> getItemsIterable(){
		return FluentIterable.from(items);
	}

	public int getNumColumns() {
		return numColumns;
	}

	public int getPositionById(Long id) {
		for(int i = 0; i < items.size(); i++){
			final RecyclerItem item = items.get(i);

			if(item.getId() == id){
				return i;
			}
		}

		return RecyclerView.NO_POSITION;
	}

	@NotNull
	@Override
	public RecyclerView.RecycledViewPool getRecycledViewPool() {
		if(recycledViewPool == null){
			recycledViewPool = new RecyclerView.RecycledViewPool();
		}
		return recycledViewPool;
	}

	@NotNull
	@Override
	public SingletonExoPlayer getSingletonExoPlayer() {
		if(exoPlayer == null) {
			exoPlayer = SingletonExoPlayer.newInstance(context);
		}
		return exoPlayer;
	}

	public int indexOf(RecyclerItem target) {
		return items.indexOf(target);
	}

	public boolean isEmpty() {
		if(items == null) return true;
		return items.isEmpty();
	}

	public void move(int index, RecyclerItem item) {
		int currentIndex = getPositionById(item.getId());

		if(currentIndex != RecyclerView.NO_POSITION){
			// index counts positions before the removal: moving the item at 1 to index 4 removes
			// it and then inserts it at 3, just ahead of the item that was at 4.
			if(index > currentIndex) index--;

			items.remove(currentIndex);
			notifyItemRemoved(currentIndex);
			items.add(index, item);
			notifyItemInserted(index);
			notifyListeners();
		}
	}

	public void notifyItemChanged(RecyclerItem item) {
		notifyItemChanged(items.indexOf(item));
	}

	@Override
	public void onBindViewHolder(RecyclerHolder holder, int position) {
		RecyclerItem item = items.get(position);

		// Header holders bound to anything other than an AdvertisementItem are hidden with
		// INVISIBLE, so they still take up their space.
		if(holder instanceof HeaderViewHolder && !(item instanceof AdvertisementItem)){
			((HeaderViewHolder) holder).itemView.setVisibility(View.INVISIBLE);
		}

		// Full-span items get wrap-content height, and only the staggered layout gets a full-span
		// flag per view. The fixed cellHeight goes only to other holders that opt in through
		// autoHeight.
		if(item.fullSpan && holder.itemView.getLayoutParams() instanceof GridLayoutManager.LayoutParams){
			GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)holder.itemView.getLayoutParams();
			layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
			holder.itemView.setLayoutParams(layoutParams);
		} else if(item.fullSpan && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
			StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams();
			layoutParams.setFullSpan(true);
			layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
			holder.itemView.setLayoutParams(layoutParams);
		} else if(cellHeight > 0 && holder.autoHeight()){
			ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
			layoutParams.height = cellHeight;
		}

		// Holder and item are linked both ways on every bind.
		holder.setItem(item);

		item.setViewHolder(holder);
	}

	@Override
	public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Relies on getItemViewType having recorded this type first; SparseIntArray.get returns 0
		// for an unrecorded type, which would pick the item at position 0.
		RecyclerItem sampleItem = items.get(viewTypePositions.get(viewType));

		RecyclerHolder recyclerHolder = sampleItem.instantiateViewHolder(parent, this);

		recyclerHolder.setCellHeight(cellHeight);

		return recyclerHolder;
	}

	/**
	 * Matches by equals through indexOf, whereas removeById matches the id and removes only the
	 * first hit.
	 */
	public synchronized boolean remove(RecyclerItem item) {
		int position = items.indexOf(item);

		if(position >= 0) {
			items.remove(item);
			notifyItemRemoved(position);
			notifyListeners();

			return true;
		}

		return false;
	}

	public synchronized void removeById(Long id) {
		for(int i = 0; i < items.size(); i++){
			RecyclerItem item = items.get(i);

			if(Objects.equal(item.getId(), id)){
				items.remove(i);
				notifyItemRemoved(i);

				notifyListeners();

				break;
			}
		}
	}

	public <T extends RecyclerItem> void removeByType(Class<T> type){
		// Iterate over a copy, since remove() modifies the backing list
		for(RecyclerItem item : FluentIterable.from(items).filter(Predicates.instanceOf(type)).toList()){
			// remove already calls the listeners, so each removed item produces two onChanged
			// calls.
			remove(item);

			notifyListeners();
		}
	}

	@Override
	public void onViewAttachedToWindow(@NonNull RecyclerHolder holder) {
		super.onViewAttachedToWindow(holder);
		holder.onAttachedToWindow();

		int adapterPosition = holder.getAdapterPosition();

		// The holder's position can be NO_POSITION or past the end after removals, so both are
		// checked before reading the item for album statistics and clearing its SAY_POST
		// notification by id.
		if(adapterPosition != RecyclerView.NO_POSITION && items.size() > adapterPosition){
			albumStatistics.onAttachedToWindow(items.get(adapterPosition));
			NotificationUtil.clearNotification(holder.getContext(), NotificationUtil.Section.SAY_POST, items.get(adapterPosition).getId());
		}

		if (viewAttachedListener != null) {
			viewAttachedListener.onViewAttached(holder);
		}
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull RecyclerHolder holder) {
		int adapterPosition = holder.getAdapterPosition();

		if(adapterPosition != RecyclerView.NO_POSITION && items.size() > adapterPosition){
			albumStatistics.onDetachedFromWindow(items.get(adapterPosition));
		}

		holder.onDetachedFromWindow();
		super.onViewDetachedFromWindow(holder);
	}

	@Override
	public void onViewRecycled(@NonNull RecyclerHolder holder) {
		holder.recycle();
		super.onViewRecycled(holder);
	}

	public void removeOnChandeListener(OnChangeListener onChangeListener) {
		if(changeListeners != null) {
			changeListeners.remove(onChangeListener);
		}
	}

	public void setOnViewAttachedListener(OnViewAttachedListener<RecyclerHolder> viewAttachedListener) {
		this.viewAttachedListener = viewAttachedListener;
	}

	private class UniqueItemPredicate implements Predicate {
		/**
		 * Holds the ids seen during one filtering pass, so insertItems makes a new predicate per
		 * call and the first item with each id wins.
		 */
		private final Set seenIds = new HashSet();

		@Override
		public boolean apply(Object input) {
			return acceptFirstOccurrence((RecyclerItem)input);
		}

		public boolean acceptFirstOccurrence(RecyclerItem item){
			boolean hasId = seenIds.contains(item.getId());

			if(!hasId){
				seenIds.add(item.getId());
			}

			return !hasId;
		}
	}

	/**
	 * Releases the player and empties the pool; because the field is reset to null, a later
	 * getSingletonExoPlayer call creates a new player.
	 */
	public void onDestroy() {
		if(exoPlayer != null){
			exoPlayer.requestDetach();
			exoPlayer.release();
			exoPlayer = null;
		}
		if(recycledViewPool != null){
			recycledViewPool.clear();
		}
	}

	public interface OnChangeListener {
		void onChanged();
	}
}
