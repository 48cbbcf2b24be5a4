package lv.zentabex.api.account.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct with tag 4659. items maps integer keys to flags, and a flag may be null.
 */
public class GetAddDataRe extends ApiStruct {
	public boolean noCheck = false;
	public Map<Integer, Boolean> items;

	public GetAddDataRe() {
		this.items = new HashMap<Integer, Boolean>();
		this._T = 4659;
		this._CL = "Account__GetAddDataRe";
	}

	public GetAddDataRe(JSONObject json, boolean noCheck) throws Exception {
		this.items = new HashMap<Integer, Boolean>();
		this.noCheck = noCheck;
		this._T = 4659;
		this._CL = "Account__GetAddDataRe";
		this.init(json);
	}

	public GetAddDataRe(JSONObject json) throws Exception {
		this.items = new HashMap<Integer, Boolean>();
		this._T = 4659;
		this._CL = "Account__GetAddDataRe";
		this.init(json);
	}

	public static GetAddDataRe cast(JSONObject json) throws Exception {
		GetAddDataRe object = null;
		if (json != null && json.has("_t")) {
			if (json.optInt("_t") != 4659) return object;
			object = new GetAddDataRe(json);
		}
		return object;
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if ((!noCheck) && json.has("_t") && json.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		if (json.has("items") && (!json.isNull("items"))) {
			Object tmp = json.opt("items");
			// Object keys must parse as int, or Integer.parseInt throws and init fails partway. An
			// array is keyed by index, so [true,null] gives {0:true, 1:null}.
			if (tmp instanceof JSONObject) {
				JSONObject _json = (JSONObject)tmp;
				Iterator _iterator = _json.keys();
				while (_iterator.hasNext()) {
					String key = (String)(_iterator.next());
					this.items.put(Integer.parseInt(key), _json.isNull(key) ? null : _json.optBoolean(key));
				}
			} else if (tmp instanceof JSONArray) {
				JSONArray _json = (JSONArray)tmp;
				for (int _i = 0; _i < _json.length(); _i++)
					this.items.put(_i, _json.isNull(_i) ? null : _json.optBoolean(_i));
			}

		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		JSONObject _items = new JSONObject();
		for (Map.Entry<Integer, Boolean> _ent: this.items.entrySet()) {
			// Keys are written back as decimal strings. Entries with a null value are removed by
			// put, so they do not survive a round trip.
			_items.put(_ent.getKey().toString(), _ent.getValue());
		}
		json.put("items", _items);
		return json;
	}
}
