package lv.zentabex.api.d.taureni.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed form of structure type 221: a list of TaurenisItem plus pgs.
 */
public class GetMyTaureniRe extends ApiStruct {
	public GetMyTaureniRe() {
		_T = 221;
		_CL = "D\\Taureni__GetMyTaureniRe";
	}

	/**
	 * Initialization constructor
	 * 
	 * @param _src
	 *            JSON object to be parsed
	 * @param fill_type
	 *            If true - _t field is not checked, else Exception will be
	 *            thrown on different _t
	 * @throws Exception
	 */
	public GetMyTaureniRe(JSONObject _src, boolean fill_type) throws Exception {
		_T = 221;
		_CL = "D\\Taureni__GetMyTaureniRe";
		noCheck = fill_type;
		init(_src);
	}

	/**
	 * Initialization constructor
	 * 
	 * @param _src
	 *            JSON object to be parsed
	 * @throws Exception
	 */
	public GetMyTaureniRe(JSONObject _src) throws Exception {
		_T = 221;
		_CL = "D\\Taureni__GetMyTaureniRe";
		init(_src);
	}

	/**
	 * Safe cast
	 * 
	 * @param _src
	 *            JSON object to be cast
	 * @return Object if it is type of this class. null otherwise, also for null
	 *         input and missing _t
	 * @throws Exception
	 */
	public static GetMyTaureniRe cast(JSONObject _src) throws Exception {
		if (_src != null && _src.has("_t")) {
			if (_src.optInt("_t") != 221) {
				return null;
			}
			return new GetMyTaureniRe(_src);
		}
		return null;
	}

	public boolean noCheck = false;
	/**
	 * init appends to this list, so calling init twice on one object doubles the items.
	 */
	public List<TaurenisItem> items = new ArrayList<TaurenisItem>();
	public Integer pgs;

	public void init(JSONObject _src) throws Exception {
		if (_src == null) {
			return;
		}
		// Check _t for instantiability
		if (!noCheck && _src.has("_t") && _src.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T
					+ "; Check your API SDK version!!!");
		}
		if (_src.has("items") && !_src.isNull("items")) {
			JSONArray arr = _src.optJSONArray("items");
			for (int i = 0; i < arr.length(); i++) {
				// Each element is parsed with the _t check on, so an element whose _t is not 220
				// throws and stops the loop. A non-object element arrives as null and becomes an
				// empty TaurenisItem.
				items.add(new TaurenisItem(arr.optJSONObject(i)));
			}
		}
		// pgs becomes 0 when the key is absent.
		pgs = _src.optInt("pgs");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _dst = super.toJSON();
		_dst.put("_t", _T);
		JSONArray items_arr = new JSONArray();
		for (TaurenisItem item : items) {
			items_arr.put(item.toJSON());
		}
		// items is always written, as an empty array when the list is empty.
		_dst.put("items", items_arr);
		_dst.put("pgs", pgs);
		return _dst;
	}
}
