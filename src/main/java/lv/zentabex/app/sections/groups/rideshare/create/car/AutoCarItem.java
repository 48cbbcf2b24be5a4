/*
 * Wraps an API car record as a list item that keeps only an id and a display name, inflates its
 * row through AutoCarHolder, and can be written to and rebuilt from a Parcel. The layout resource
 * doubles as the view type, so instantiateViewHolder inflates whatever getViewType returns.
 */
package lv.zentabex.app.sections.groups.rideshare.create.car;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.groups.struct.AutoCar;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class AutoCarItem extends RecyclerItem<AutoCarHolder> implements Parcelable {

	private final Long itemId;
	private final String title;

	public AutoCarItem(AutoCar autoCar) {
		// The id is read as an int and widened to long, and this value is what getId reports to
		// the adapter.
		this.itemId = (long) autoCar.id.intValue();
		this.title = autoCar.name;
	}

	@Override
	public AutoCarHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
		View layout = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
		return new AutoCarHolder(layout);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields go in as id, then title; the Parcel constructor must read them back in that same
		// order.
		dest.writeLong(itemId);
		dest.writeString(title);
	}

	@Override
	public long getId() {
		return itemId;
	}

	public AutoCarItem(Parcel in) {
		itemId = in.readLong();
		title = in.readString();
	}

	public String getTitle() {
		return title;
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public AutoCarItem createFromParcel(Parcel in) {
			return new AutoCarItem(in);
		}

		public AutoCarItem[] newArray(int size) {
			return new AutoCarItem[size];
		}
	};

	@Override
	public int getViewType() {
		return R.layout.list_simple_picker_item;
	}
}
