/*
 * Adapter item for a full-width summary of gallery visitors, shown through VisitorsSummaryHolder.
 * It holds whether the viewer has paid, the number of unique visitors and the number of visits,
 * and binds them itself in setViewHolder instead of in the holder.
 */
package lv.zentabex.app.sections.galleries.models;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.visitors.holders.VisitorsSummaryHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.TextUtils;

public class VisitorsSummaryItem extends RecyclerItem<VisitorsSummaryHolder> {
	private final long itemId = MAX_ID--;
	/**
	 * The fields are public and read on each bind, so changing them takes effect at the next bind.
	 */
	public boolean payed;
	public int unique;
	public int visits;

	@Override
	public VisitorsSummaryHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
		View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
		return new VisitorsSummaryHolder(view);
	}

	@Override
	public void setViewHolder(VisitorsSummaryHolder holder) {
		// Tags the row view with this item so code holding only the view can reach its counts and
		// payment flag.
		holder.itemView.setTag(this);
		// A visits value of -1 means no counts are available, so only the common text and the
		// bottom button label are shown.
		if (visits == -1) {
			holder.summary.setText(R.string.galleries_visitors_overview_common_text);
			holder.whoWatchesYou.setText(R.string.galleries_visitors_overview_button_bottom);
		} else {
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			ssb.append(holder.getQuantityStringAndReplace(R.plurals.galleries_visitors_users, unique));
			// The visits text is wrapped in literal b markers, which are passed in the builder to
			// TextUtils.replaceBold. With unique 3, visits 10 and not paid, the text is the plural
			// for 3 users, the bold plural for 10 visits, then the common text.
			ssb.append(" <b>" + holder.getQuantityStringAndReplace(R.plurals.galleries_visitors_visits, visits) + "</b> ");

			if (!payed) {
				ssb.append(holder.getString(R.string.galleries_visitors_overview_common_text));
			}

			holder.summary.setText(TextUtils.replaceBold(holder.getContext(), ssb));
			holder.whoWatchesYou.setText(R.string.galleries_visitors_overview_button_top);
		}

		// A paid viewer gets no button and a disabled row. An unpaid viewer sees the button and
		// can tap the row.
		holder.whoWatchesYou.setVisibility(payed ? View.GONE : View.VISIBLE);
		holder.itemView.setEnabled(!payed);
	}

	@Override
	public int getViewType() {
		return R.layout.list_visitors_summary;
	}

	public VisitorsSummaryItem(boolean payed, int unique, int visits) {
		// Set so the summary spans the full width of the list.
		fullSpan = true;
		this.unique = unique;
		this.visits = visits;
		this.payed = payed;
	}

	@Override
	public long getId() {
		return itemId;
	}
}
