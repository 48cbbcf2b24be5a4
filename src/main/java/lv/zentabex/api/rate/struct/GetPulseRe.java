/*
 * Wraps a JSON reply with type code 3942 whose only content is a list of PulseItem objects. init
 * checks "_t" against 3942 unless noCheck is set, then builds one PulseItem per array element;
 * toJSON writes them back in the same order.
 */
package lv.zentabex.api.rate.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPulseRe extends ApiStruct {
	public List<PulseItem> items = new ArrayList<>();
	
	public boolean noCheck = false; 
	/**
	 * Leaves items as an empty list, so an object built this way serializes to "items": [] rather
	 * than omitting the key.
	 */
	public GetPulseRe() { 
		_T = 3942;
		_CL = "Rate__GetPulseRe";
	}
	
	public GetPulseRe(JSONObject json, boolean custom) throws Exception {
		_T = 3942;
	    _CL = "Rate__GetPulseRe";
		noCheck = custom;
		init(json);
    }
	
	public GetPulseRe(JSONObject json) throws Exception {
		_T = 3942;
	    _CL = "Rate__GetPulseRe";
	    init(json);
	}
	
	public static GetPulseRe cast(JSONObject json) throws Exception {
	    GetPulseRe result = null;
	    if(json==null) return null;
	    if(json.has("_t")) {
	        if(json.optInt("_t") != 3942) return null;
	        result = new GetPulseRe(json);
	    }
	    return result;
	}
	
	public void init(JSONObject json) throws Exception {
		if (json == null)
			return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// A missing or JSON null "items" key leaves the list as it was; elements are appended, so
		// repeated init calls accumulate.
		if (json.has("items") && !json.isNull("items")) {
			JSONArray items = json.optJSONArray("items");
			for (int i = 0; i < items.length(); i++)
				this.items.add(new PulseItem(items.optJSONObject(i)));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray aritems_items = new JSONArray();
		for (PulseItem e : items) {
			aritems_items.put(e.toJSON());
		}
		json.put("items", aritems_items);
		return json;
	}
}
