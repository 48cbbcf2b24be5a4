/*
 * Binds an AutoCarItem to a simple picker row: the constructor finds the title TextView once, and
 * setItem writes the item's title into it.
 */
package lv.zentabex.app.sections.groups.rideshare.create.car;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class AutoCarHolder extends RecyclerHolder<AutoCarItem> {

	TextView titleView;

	AutoCarHolder(View itemView) {
		super(itemView);

		titleView = (TextView) itemView.findViewById(R.id.title);
	}

	@Override
	public void setItem(AutoCarItem item) {
		titleView.setText(item.getTitle());
	}
}
