/*
 * Converts between a JSON object tagged "_t" 2483 and a list of VoteItem plus a total count. The
 * static cast method and the constructors lead into init. init appends the "items" array to the
 * list made in the instance initializer, then reads "total". toJSON writes the tag, the rebuilt
 * array and the total.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMyRe extends ApiStruct {

	/* コンストラクタ */

	public GetMyRe() {
		super();
		this._T = 2483;
		this._CL = "D\\Latvijasraksti__GetMyRe";
	}

	public GetMyRe(JSONObject json, boolean nocheck) throws Exception {
		super();
		this._T = 2483;
		this._CL = "D\\Latvijasraksti__GetMyRe";
		this.noCheck = nocheck;
		init(json);
	}

	public GetMyRe(JSONObject json) throws Exception {
		super();
		this._T = 2483;
		this._CL = "D\\Latvijasraksti__GetMyRe";
		init(json);
	}

	/**
	 * Gives null both for a null or untagged object and for a tag other than 2483; only a match is
	 * decoded.
	 */
	public static GetMyRe cast(JSONObject json) throws Exception{
		GetMyRe obj = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2483){
				return null;
			}
			obj = new GetMyRe(json);
		}
		return obj;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;

		// json[_t]との一致 //

		if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}

		if(json.has("items") && !json.isNull("items")) {
			JSONArray jsonItems = json.optJSONArray("items");
			for(int i = 0; i < jsonItems.length(); i++) {
				// Children are built with their own tag check on, whatever noCheck is set to here;
				// elements are appended in array order.
				this.items.add(new VoteItem(jsonItems.optJSONObject(i)));
			}
		}
		// total is read as sent and not taken from the list, so it can differ from items.size(),
		// for example a total of 40 with 10 items. It becomes 0, not null, when missing.
		this.total = json.optInt("total");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// json[_t]を追加 //

		json.put("_t", _T);

		JSONArray arrayItems = new JSONArray();
		for(VoteItem obj : items) {
			arrayItems.put(obj.toJSON());
		}
		json.put("items", arrayItems);
		// A null total leaves the key out of the output, while "items" is always written.
		json.put("total", total);

		return json;
	}

	/* メンバ変数 */

	public boolean noCheck = false;

	public List<VoteItem> items;

	public Integer total;

	{
		// Instance initializers run before any constructor body, so the list exists by the time
		// init appends to it.
		this.items = new ArrayList<>();
	}

}
