/*
 * Holds one page of the user's own entries with type code 4202, stored as InboxItem objects.
 * Alongside them it keeps the more flag, an optional open flag with openTimeLeft, and the pgs and
 * total counts. init reads all of these from JSON and toJSON writes them back, handing each entry
 * to InboxItem.
 */
package lv.zentabex.api.d.pasts18.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyRe extends ApiStruct {

	public List<InboxItem> items;
	public Boolean more;
	@Nullable public Boolean open;
	@Nullable public Integer openTimeLeft;
	public Integer pgs;
	public Integer total;

	public boolean noCheck = false;

	public MyRe() {
		super();
		// Each constructor creates the list before init runs, because init appends into it.
		items = new ArrayList<>();
		_T = 4202;
		_CL = "D\\Pasts18__MyRe";
	}

	public MyRe(JSONObject json, boolean noCheck) throws Exception {
		super();
		items = new ArrayList<>();
		_T = 4202;
		_CL = "D\\Pasts18__MyRe";
		this.noCheck = noCheck;
		init(json);
	}

	public MyRe(JSONObject json) throws Exception {
		super();
		items = new ArrayList<>();
		_T = 4202;
		_CL = "D\\Pasts18__MyRe";
		init(json);
	}

	public static MyRe cast(JSONObject json) throws Exception {
		if (json == null) return null;
		if (json.has("_t")) {
			if (json.optInt("_t") != 4202) return null;
			return new MyRe(json);
		}
		return null;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		// noCheck skips only the top-level "_t"; the entries are still checked against 4201.
		if (!noCheck) {
			if ((json.has("_t")) && (json.optInt("_t") != _T))
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}


		if ((json.has("items")) && (!json.isNull("items"))) {
			JSONArray arr = json.optJSONArray("items");
			for (int i=0; i < arr.length(); i++)
				items.add(new InboxItem(arr.optJSONObject(i)));

		}


		if (json.isNull("more")) { more = null; } else { more = json.optBoolean("more"); }


		// open and openTimeLeft stay null when missing or JSON null. An absent timer can therefore
		// be told apart from 0, which is not possible for pgs and total.
		if (json.isNull("open")) { open = null; } else { open = json.optBoolean("open"); }


		// A present but non-numeric openTimeLeft reads as 0 through optInt.
		if (json.isNull("openTimeLeft")) { openTimeLeft = null; } else { openTimeLeft = json.optInt("openTimeLeft"); }


		pgs = json.optInt("pgs");


		total = json.optInt("total");


	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put("_t", _T);


		JSONArray itemsArr = new JSONArray();
		for (InboxItem o: items)
			itemsArr.put(o.toJSON());
		json.put("items", itemsArr);


		json.put("more", more);


		// A null open or openTimeLeft is put as null, which leaves that key out of the output.
		json.put("open", open);


		json.put("openTimeLeft", openTimeLeft);


		json.put("pgs", pgs);


		json.put("total", total);


		return json;
	}
}
