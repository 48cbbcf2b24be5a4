package lv.zentabex.app.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

/**
 * Simple element that accepts an vertical linearlayout like data adapter to
 * supply data.
 * 
 */
public class AdapterLinearLayout extends LinearLayout {

	private Adapter adapter;
	/**
	 * Only onChanged() triggers a rebuild; invalidation is not handled.
	 */
	private DataSetObserver dataSetObserver = new DataSetObserver() {
		public void onChanged() {
			super.onChanged();
			onAdapterChanged(AdapterLinearLayout.this);
		};
	};

	private AdapterView.OnItemClickListener onItemClickListener = null;

	public AdapterLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOrientation(VERTICAL);
		// In the layout editor, three sample rows are shown so the preview has content.
		if (isInEditMode()) {
			setAdapter(new ArrayAdapter<String>(context,
					android.R.layout.simple_list_item_1, new String[] { "Item1",
							"Item2", "Item3" }));
		}
	}

	public AdapterLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		if (isInEditMode()) {
			setAdapter(new ArrayAdapter<String>(context,
					android.R.layout.simple_list_item_1, new String[] { "Item1",
							"Item2", "Item3" }));
		}
	}

	public AdapterLinearLayout(Context context) {
		super(context);
		setOrientation(VERTICAL);
		if (isInEditMode()) {
			setAdapter(new ArrayAdapter<String>(context,
					android.R.layout.simple_list_item_1, new String[] { "Item1",
							"Item2", "Item3" }));
		}
	}

	static void onAdapterChanged(AdapterLinearLayout layout) {
		layout.populateViews();
	}

	private void dispatchItemClick(int i, View view) {
		// Listeners always receive a null AdapterView and an id of 0; only the position and the
		// view are meaningful.
		onItemClickListener.onItemClick(null, view, i, 0);
	}

	/**
	 * Every call discards all children and asks the adapter for fresh views with no convertView,
	 * so nothing is recycled. A null adapter leaves the layout empty.
	 */
	private void populateViews() {
		// remove previous childs
		this.removeAllViews();

		// check if there's an adapter
		if (this.adapter == null) {
			return;
		}

		// add children one by one, into list
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			View view = adapter.getView(i, null, this);
			if (view != null) {
				this.addView(view);

				// only create on click listener if needed
				if (onItemClickListener != null) {
					final int j = i;
					view.setOnClickListener((v) -> dispatchItemClick(j, v));
				}
			}
		}
		this.requestLayout();
	}

	/**
	 * Get the currently used adapter.
	 * 
	 * @return the adapter, or null if none is set
	 */
	public Adapter getAdapter() {
		return adapter;
	}

	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// DataSetObservable throws IllegalStateException when an observer is registered twice,
		// which happens when setAdapter() already registered it. The exception is ignored.
		try {
			// attach adapter observers
			if (adapter != null) {
				adapter.registerDataSetObserver(dataSetObserver);
			}
		} catch (IllegalStateException e) {
		}
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// Unregistering an observer that is not registered throws IllegalStateException, which is
		// ignored.
		try {
			// detach adapter observers
			if (adapter != null) {
				adapter.unregisterDataSetObserver(dataSetObserver);
			}
		} catch (IllegalStateException e) {
		}
	}

	/**
	 * Set adapter for this viewlist.
	 * 
	 * @param adapter
	 */
	public void setAdapter(Adapter adapter) {
		// Setting the same adapter again is a no-op and does not rebuild.
		if (this.adapter == adapter)
			return;

		// The old adapter may already be unregistered after a detach; that exception is ignored.
		if (this.adapter != null) {
			try {
				this.adapter.unregisterDataSetObserver(dataSetObserver);
			} catch (IllegalStateException e) {
			}
		}

		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataSetObserver);
		}

		populateViews();
	}

	/**
	 * Set an item click listener to intercept layout item clicks.
	 * 
	 * @param listener
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.onItemClickListener = listener;
		populateViews();
	}

}
