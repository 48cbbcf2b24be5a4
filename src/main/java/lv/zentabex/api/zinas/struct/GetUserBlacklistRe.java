/*
 * Holds the user's blacklisted keywords for a response tagged 4428. init checks the tag and copies
 * each "kws" element into the list as a string. toJSON writes the tag and the keywords back as a
 * JSON array, which is empty rather than absent when there are none.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserBlacklistRe extends ApiStruct {
	public List<String> kws = new ArrayList<>(); // Blacklisted keywords
	public boolean noCheck = false;
	public GetUserBlacklistRe() {
		_T = 4428;
		_CL = "Zinas__GetUserBlacklistRe";
	}
	public GetUserBlacklistRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 4428;
		_CL = "Zinas__GetUserBlacklistRe";
		this.noCheck = noCheck;
		init(json);
	}
	public GetUserBlacklistRe (JSONObject json) throws Exception {
		_T = 4428;
		_CL = "Zinas__GetUserBlacklistRe";
		init(json);
	}
	/**
	 * Returns null on null input, a missing "_t" or a code other than 4428.
	 */
	public static GetUserBlacklistRe cast(JSONObject json) throws Exception {
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")==4428) {
				return new GetUserBlacklistRe(json);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	public void init(JSONObject json) throws Exception {
		if(json!=null) {
			// A missing "_t" is accepted; only a different code that is present throws.
			if(!noCheck && json.has("_t") && json.optInt("_t")!=_T)
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			if(json.has("kws") && !json.isNull("kws")) {
				JSONArray kws2;
				kws2 = json.optJSONArray("kws");
				// Appends rather than replaces, keeping the array's order.
				for(int i=0;i<kws2.length();i++)
					this.kws.add(kws2.optString(i, null));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray kws2 = new JSONArray();
		for(String _item: this.kws)
			kws2.put(_item);
		json.put("kws", kws2);
		return json;
	}
}
