/*
 * Adapter item for one ride: it holds the AutoItem and its id, inflates ListRideShareHolder for
 * the list_ride_share layout, and survives a Parcel round trip by serializing the whole AutoItem.
 * getSelects lists the ride, place and user fields to request from the API.
 */
package lv.zentabex.app.sections.groups.rideshare.list;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;

import java.util.List;

import lv.zentabex.api.ApiSelect;
import lv.zentabex.api.groups.select.AutoItemSelect;
import lv.zentabex.api.groups.struct.AutoItem;
import lv.zentabex.api.location.select.PlaceSelect;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class ListRideShareItem extends RecyclerItem<ListRideShareHolder> implements Parcelable {

	private final Long itemId;
	private AutoItem autoItem;

	public ListRideShareItem(AutoItem autoItem) {
		// The id is fixed at construction; setAutoItem replaces the ride data, but getId keeps
		// returning this original id.
		this.itemId = (long) autoItem.id.intValue();
		this.autoItem = autoItem;
	}

	@Override
	public ListRideShareHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
		View layout = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
		return new ListRideShareHolder(layout);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(itemId);
		// The AutoItem goes through Java serialization, so its nested objects must be serializable
		// too. The Parcel constructor reads the id first, then this object.
		dest.writeSerializable(autoItem);
	}

	@Override
	public long getId() {
		return itemId;
	}

	public ListRideShareItem(Parcel in) {
		itemId = in.readLong();
		autoItem = (AutoItem) in.readSerializable();
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public ListRideShareItem createFromParcel(Parcel in) {
			return new ListRideShareItem(in);
		}

		public ListRideShareItem[] newArray(int size) {
			return new ListRideShareItem[size];
		}
	};

	@Override
	public int getViewType() {
		return R.layout.list_ride_share;
	}

	public AutoItem getAutoItem() {
		return autoItem;
	}

	public void setAutoItem(AutoItem autoItem) {
		this.autoItem = autoItem;
	}

	public static List<ApiSelect> getSelects() {
		// There is one select per object type: the ride fields, the name of each place, and the id
		// and title of each user.
		return Lists.newArrayList(new ApiSelect[]{new AutoItemSelect().id().direction().notes().user().dateTimeFrom()
				.dateTimeTo().price().seats().backTwo().car().carYear().type().phone().regular().days()
				.expired().full(), new PlaceSelect().name(), new UserSelect().id().title()});
	}
}
