/*
 * Maps a list of TopItem rows and five integers, firstWeek, lastWeek, myPlace, myScore and pgs,
 * with JSON under code 4996. init checks the code unless noCheck is set, then converts every items
 * element through the TopItem constructor. toJSON writes everything back, with items as an array
 * in list order.
 */
package lv.zentabex.api.d.elementi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* code 4996
*/
public class Top extends ApiStruct {
	public boolean noCheck = false;
	
	public Top() {
		super();
		_T = 4996;
		_CL = "D\\Elementi__Top";
	}

	public Top(JSONObject j, boolean noCheck) throws Exception {
		super();
		_T = 4996;
		_CL = "D\\Elementi__Top";
		this.noCheck = noCheck;
		this.init(j);
	}
	
	public Top(JSONObject j) throws Exception {
		super();
		_T = 4996;
		_CL = "D\\Elementi__Top";
		this.init(j);
	}
	
	/**
	* @return Top
	*/
	public static Top cast(JSONObject j) throws Exception {
		Top o = null;
		if (j == null) return o;
		if (!j.has("_t")) return o;
		if (j.optInt("_t") != 4996) return o;
		o = new Top(j);
		return o;
	}
	
	public void init(JSONObject j) throws Exception {
		if (j == null) return;
		if (!noCheck) {
			if (j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// Each optInt read stores 0 when the key is missing or not numeric. After init these
		// fields are never null, and a missing value cannot be told apart from a real 0.
		firstWeek = j.optInt("firstWeek");
		if (j.has("items") && !j.isNull("items")) {
			JSONArray array = j.optJSONArray("items");
			for (int i=0; i < array.length(); i++) {
				// Rows are appended to any already in items. An element that is not an object
				// becomes a TopItem with place, score and user unset.
				items.add(new TopItem(array.optJSONObject(i)));
			}
		}
		lastWeek = j.optInt("lastWeek");
		myPlace = j.optInt("myPlace");
		myScore = j.optInt("myScore");
		pgs = j.optInt("pgs");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject j = super.toJSON();
		j.put("_t", _T);
		j.put("firstWeek", firstWeek);
		JSONArray array = new JSONArray();
		for (TopItem itm : items) {
			array.put(itm.toJSON());
		}
		j.put("items", array);
		j.put("lastWeek", lastWeek);
		j.put("myPlace", myPlace);
		j.put("myScore", myScore);
		j.put("pgs", pgs);
		return j;
	}
	
	//
	// items TopItem
	//
	public List<TopItem> items = new ArrayList<>();
	
	//
	// firstWeek int
	//
	public Integer firstWeek;
	
	//
	// lastWeek int
	//
	public Integer lastWeek;
	
	//
	// myPlace int
	//
	public Integer myPlace;
	
	//
	// pgs int
	//
	public Integer pgs;
	
	//
	// myScore int
	//
	public Integer myScore;
	
}
