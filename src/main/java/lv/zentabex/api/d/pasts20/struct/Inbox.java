/*
 * Represents one page of inbox entries decoded from JSON. init checks the tag, reads the integer
 * counters and the open flag, and turns each "items" entry into an InboxItem. toJSON emits the
 * same shape and serializes the list item by item.
 */
package lv.zentabex.api.d.pasts20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Inbox extends ApiStruct {

	public Integer all;

	public Integer fr;

	/**
	 * Entries are appended by init and never cleared here, so the list holds every entry from
	 * every init call on this object.
	 */
	public List<InboxItem> items = new ArrayList<>();

	public Boolean open;

	public Integer openTimeLeft;

	public Integer pgs;

	public Integer total;

	public boolean noCheck = false;

	public Inbox() {
		this._T = 5324;
		this._CL = "D\\Pasts20__Inbox";
	}

	public Inbox(JSONObject json, boolean noCheck) throws Exception {
		this._T = 5324;
		this._CL = "D\\Pasts20__Inbox";
		this.noCheck = noCheck;
		init(json);
	}

	public Inbox(JSONObject json) throws Exception {
		this._T = 5324;
		this._CL = "D\\Pasts20__Inbox";
		init(json);
	}

	public static Inbox cast(JSONObject json) throws Exception {
		Inbox obj = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") == 5324) {
				obj = new Inbox(json);
			} else {
				return null;
			}
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}

		if (!noCheck) {
			if (json.has("_t")) {
				if (json.optInt("_t") != this._T) {
					throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
				}
			}
		}

		// all, fr, openTimeLeft, pgs and total each default to 0 through optInt when absent.
		this.all = json.optInt("all");
		this.fr = json.optInt("fr");
		if (json.has("items") && !json.isNull("items")) {
			JSONArray array = json.optJSONArray("items");
			for (int _i = 0; _i < array.length(); _i++) {
				// Each InboxItem runs its own tag check with noCheck false, so a wrongly tagged
				// entry throws even when this Inbox was built with noCheck true.
				this.items.add(new InboxItem(array.optJSONObject(_i)));
			}
		}

		this.open = json.isNull("open") ? null : json.optBoolean("open");
		this.openTimeLeft = json.optInt("openTimeLeft");
		this.pgs = json.optInt("pgs");
		this.total = json.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);

		json.put("all", this.all);
		json.put("fr", this.fr);
		JSONArray array = new JSONArray();
		for (InboxItem t : this.items) {
			array.put(t.toJSON());
		}
		json.put("items", array);
		json.put("open", this.open);
		json.put("openTimeLeft", this.openTimeLeft);
		json.put("pgs", this.pgs);
		json.put("total", this.total);


		return json;
	}
}
