/*
 * Reads a list of Mission entries plus an rtKey string from JSON and writes them back. init checks
 * the 5859 code unless noCheck is set, then converts each array element through the Mission
 * constructor. toJSON rebuilds the array from items in list order.
 */
package lv.zentabex.api.d.elementi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* code 5859
*/
public class Missions extends ApiStruct {
	public boolean noCheck = false;
	
	public Missions() {
		super();
		_T = 5859;
		_CL = "D\\Elementi__Missions";
	}

	public Missions(JSONObject j, boolean noCheck) throws Exception {
		super();
		_T = 5859;
		_CL = "D\\Elementi__Missions";
		this.noCheck = noCheck;
		this.init(j);
	}
	
	public Missions(JSONObject j) throws Exception {
		super();
		_T = 5859;
		_CL = "D\\Elementi__Missions";
		this.init(j);
	}
	
	/**
	* @return Missions
	*/
	public static Missions cast(JSONObject j) throws Exception {
		Missions o = null;
		if (j == null) return o;
		if (!j.has("_t")) return o;
		if (j.optInt("_t") != 5859) return o;
		o = new Missions(j);
		return o;
	}
	
	public void init(JSONObject j) throws Exception {
		if (j == null) return;
		if (!noCheck) {
			if (j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		if (j.has("items") && !j.isNull("items")) {
			JSONArray array = j.optJSONArray("items");
			for (int i=0; i < array.length(); i++) {
				// init appends to items without clearing it, so a second call on the same object
				// adds duplicates. An element that is not an object gives a Mission with no fields
				// set.
				items.add(new Mission(array.optJSONObject(i)));
			}
		}
		if (j.has("rtKey") && !j.isNull("rtKey")) rtKey = j.optString("rtKey", null);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject j = super.toJSON();
		j.put("_t", _T);
		JSONArray array = new JSONArray();
		for (Mission itm : items) {
			array.put(itm.toJSON());
		}
		// items is always written, as an empty array when the list is empty, while a null rtKey is
		// dropped by put.
		j.put("items", array);
		j.put("rtKey", rtKey);
		return j;
	}
	
	//
	// items Mission
	//
	public List<Mission> items = new ArrayList<>();
	
	//
	// rtKey string
	//
	public String rtKey;
	
}
