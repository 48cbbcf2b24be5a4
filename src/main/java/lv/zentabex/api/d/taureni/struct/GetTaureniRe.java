package lv.zentabex.api.d.taureni.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed form of structure type 214, whose items map integer keys to strings.
 */
public class GetTaureniRe extends ApiStruct {
	public GetTaureniRe() {
		_T = 214;
		_CL = "D\\Taureni__GetTaureniRe";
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
	public GetTaureniRe(JSONObject _src, boolean fill_type) throws Exception {
		_T = 214;
		_CL = "D\\Taureni__GetTaureniRe";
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
	public GetTaureniRe(JSONObject _src) throws Exception {
		_T = 214;
		_CL = "D\\Taureni__GetTaureniRe";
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
	public static GetTaureniRe cast(JSONObject _src) throws Exception {
		if (_src != null && _src.has("_t")) {
			if (_src.optInt("_t") != 214) {
				return null;
			}
			return new GetTaureniRe(_src);
		}
		return null;
	}

	public boolean noCheck = false;
	public Map<Integer, String> items = new HashMap<Integer, String>();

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
			Object obj = _src.opt("items");
			// items may come as an object keyed by numeric strings or as an array; any other type
			// leaves the map empty.
			if (obj instanceof JSONObject) {
				JSONObject obj1 = (JSONObject) obj;
				for (Iterator i = obj1.keys(); i.hasNext();) {
					String key = (String) i.next();
					// A key that is not an integer makes parseInt throw NumberFormatException,
					// which ends init partway.
					items.put(Integer.parseInt(key),
							obj1.optString(key, null));
				}
			} else if (obj instanceof JSONArray) {
				JSONArray obj1 = (JSONArray) obj;
				for (int i = 0; i < obj1.length(); i++) {
					// Array positions become the keys, so ["a","b"] gives {0:"a", 1:"b"}.
					items.put(i, obj1.optString(i, null));
				}
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject _dst = super.toJSON();
		_dst.put("_t", _T);
		JSONObject items_obj = new JSONObject();
		for (Map.Entry<Integer, String> entry : items.entrySet()) {
			// Always written as an object with string keys, even when the source was an array, so
			// ["a","b"] comes back as {"0":"a","1":"b"}; entries with a null value are dropped by
			// put.
			items_obj.put(entry.getKey().toString(), entry.getValue());
		}
		_dst.put("items", items_obj);
		return _dst;
	}
}
