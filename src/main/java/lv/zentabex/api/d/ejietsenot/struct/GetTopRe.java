package lv.zentabex.api.d.ejietsenot.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct {

	public boolean noCheck = false;

  /**
   * Starts as an empty list, so items is never null, even when the reply has no items key.
   */
  public List<TopItem> items = new ArrayList<>();

  public java.lang.Integer myPlace;

  public java.lang.Integer myScore;

  public java.lang.Integer pgs;

  /**
   * Empty constructor. 
   */
  public GetTopRe(){
    _T = 5570;
    _CL = "D\\Ejietsenot__GetTopRe";
  }

	/**
	 * <p><code>GetTopRe</code> constructor to create a valid object with JSON data.</p>
	 *
	 * @param obj JSON object to parse
	 * @param noCheck If <code>true</code>, non-matching types are ignored
	 */
	public GetTopRe(JSONObject obj, boolean noCheck) throws Exception {
		_T = 5570;
		_CL = "D\\Ejietsenot__GetTopRe";
		this.noCheck = noCheck;
		// noCheck must be set before init, which reads it to decide whether a type mismatch
		// throws.
		init(obj);
	}

	/**
	 * <p><code>GetTopRe</code> constructor to create a valid object with JSON data. Doesn't ignore
	 * non-matching types</p>
	 *
	 * @param obj JSON object to parse
	 */

	public GetTopRe(JSONObject obj) throws Exception {
		_T = 5570;
		_CL = "D\\Ejietsenot__GetTopRe";
		init(obj);
	}

	/**
	 * <p>Cast JSON object to GetTopRe structure</p>
	 *
	 * @param obj JSON object to parse
	 * @return GetTopRe structure OR null if <code>obj</code> is null, untyped or of another type
	 */
	public static GetTopRe cast(JSONObject obj) throws Exception {
		GetTopRe res = null;
		if (obj == null || !obj.has("_t")) return res;

		if (obj.optInt("_t") == 5570) {
			res = new GetTopRe(obj);
		}
		return res;
	}

	public void init(JSONObject obj) throws Exception {
		if (obj == null) return;

		if (!noCheck && obj.has("_t")) {
			// A missing _t passes. Only a present _t that differs from _T throws.
			if (obj.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		if (obj.has("items") && !obj.isNull("items")) {
			JSONArray arr = obj.optJSONArray("items");
			// Entries are appended without clearing the list first, so running init twice on one
			// object duplicates every item.
			for (int i = 0; i < arr.length(); i++) {
				items.add(new TopItem(arr.optJSONObject(i)));
			}
		}
		// A missing or null myPlace, myScore or pgs reads as 0, not null.
		myPlace = obj.optInt("myPlace");
		myScore = obj.optInt("myScore");
		pgs = obj.optInt("pgs");
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);

		// items is always written, as an empty array when the list is empty.
		JSONArray arritems = new JSONArray();
		for (TopItem item : items) {
			arritems.put(item.toJSON());
		}
		obj.put("items", arritems);

		obj.put("myPlace", myPlace);
		obj.put("myScore", myScore);
		obj.put("pgs", pgs);
		return obj;
	}

}
