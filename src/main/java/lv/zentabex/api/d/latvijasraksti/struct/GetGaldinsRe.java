/*
 * Converts between a JSON object tagged "_t" 2486 and a list of ToreizItem read from its "items"
 * array. The static cast method and the constructors lead into init. init appends one item per
 * array element to the list that the instance initializer creates. toJSON writes the tag, then
 * rebuilds the array from the list.
 */
package lv.zentabex.api.d.latvijasraksti.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGaldinsRe extends ApiStruct {

	/* コンストラクタ */

	public GetGaldinsRe() {
		super();
		this._T = 2486;
		this._CL = "D\\Latvijasraksti__GetGaldinsRe";
	}

	public GetGaldinsRe(JSONObject json, boolean nocheck) throws Exception {
		super();
		this._T = 2486;
		this._CL = "D\\Latvijasraksti__GetGaldinsRe";
		this.noCheck = nocheck;
		init(json);
	}

	public GetGaldinsRe(JSONObject json) throws Exception {
		super();
		this._T = 2486;
		this._CL = "D\\Latvijasraksti__GetGaldinsRe";
		init(json);
	}

	public static GetGaldinsRe cast(JSONObject json) throws Exception{
		GetGaldinsRe obj = null;
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") != 2486){
				return null;
			}
			obj = new GetGaldinsRe(json);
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
				// Every child is built with the one-argument constructor, so child tag checks stay
				// on whatever this object's noCheck is. Because init appends rather than replaces,
				// calling it twice doubles the list.
				this.items.add(new ToreizItem(jsonItems.optJSONObject(i)));
			}
		}

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// json[_t]を追加 //

		json.put("_t", _T);

		// The array is written even when the list is empty, so "items" always appears in the
		// output, for example as [] with no items.
		JSONArray arrayItems = new JSONArray();
		for(ToreizItem obj : items) {
			arrayItems.put(obj.toJSON());
		}
		json.put("items", arrayItems);

		return json;
	}

	/* メンバ変数 */

	public boolean noCheck = false;

	public List<ToreizItem> items;

	{
		this.items = new ArrayList<>();
	}

}
