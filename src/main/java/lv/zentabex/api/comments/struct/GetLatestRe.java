/*
 * Maps a JSON object tagged _t 5886 onto a list of LatestComment objects, and back; cast returns
 * null on any other tag, and the constructors throw on a present different one unless noCheck is
 * set.
 */
package lv.zentabex.api.comments.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLatestRe extends ApiStruct {
	public List<LatestComment> items;
	public boolean noCheck = false;

	public GetLatestRe() {
		super();
		// Created before init, which appends to it.
		items = new ArrayList<LatestComment>();
		_T = 5886;
		_CL = "Comments__GetLatestRe";
	}

	public GetLatestRe(JSONObject inp, boolean noCheckType) throws Exception {
		super();
		items = new ArrayList<LatestComment>();
		_T = 5886;
		_CL = "Comments__GetLatestRe";
		noCheck = noCheckType;
		init(inp);
	}

	public GetLatestRe(JSONObject inp) throws Exception {
		super();
		items = new ArrayList<LatestComment>();
		_T = 5886;
		_CL = "Comments__GetLatestRe";
		init(inp);
	}

	public static GetLatestRe cast(JSONObject inp) throws Exception {
		if (inp == null) return null;
		if(!inp.has("_t")) return null;
		if (inp.optInt("_t") != 5886) return null;
		return new GetLatestRe(inp);
	}

	public void init(JSONObject inp) throws Exception {
		if(inp == null) return;
		if((!noCheck) && inp.has("_t") && (inp.optInt("_t") != _T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

		// A missing or null items leaves the list empty; each array element is built with the
		// LatestComment constructor, and a repeated init appends to earlier entries.
		if(inp.has("items") && !inp.isNull("items")) {
			JSONArray arr = inp.optJSONArray("items");
			for(int i=0;i<arr.length();i++) {
				items.add(new LatestComment(arr.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject ret = super.toJSON();
		ret.put("_t", _T);
		// Always writes an items array, empty when the list is.
		JSONArray writems = new JSONArray();
		for(LatestComment it : items) {
			writems.put(it.toJSON());
		}
		ret.put("items", writems);
		return ret;
	}
}
