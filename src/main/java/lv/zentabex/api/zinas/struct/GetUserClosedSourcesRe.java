/*
 * Holds a list of Source records for a response tagged 4485 and moves it between JSON and the
 * list. cast or a constructor sets the tag and label, and init checks "_t" and builds one Source
 * per "sources" element. toJSON writes the tag and re-serializes every Source.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserClosedSourcesRe extends ApiStruct {
	public List<Source> sources = new ArrayList<>(); // Sources
	public boolean noCheck = false;
	public GetUserClosedSourcesRe() {
		_T = 4485;
		_CL = "Zinas__GetUserClosedSourcesRe";
	}
	/**
	 * noCheck is set before init, so passing true lets JSON tagged with another code load.
	 */
	public GetUserClosedSourcesRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 4485;
		_CL = "Zinas__GetUserClosedSourcesRe";
		this.noCheck = noCheck;
		init(json);
	}
	public GetUserClosedSourcesRe (JSONObject json) throws Exception {
		_T = 4485;
		_CL = "Zinas__GetUserClosedSourcesRe";
		init(json);
	}
	/**
	 * Null unless "_t" is present and equals 4485.
	 */
	public static GetUserClosedSourcesRe cast(JSONObject json) throws Exception {
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")==4485) {
				return new GetUserClosedSourcesRe(json);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	public void init(JSONObject json) throws Exception {
		if(json!=null) {
			if(!noCheck && json.has("_t") && json.optInt("_t")!=_T)
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			if(json.has("sources") && !json.isNull("sources")) {
				JSONArray sources2;
				sources2 = json.optJSONArray("sources");
				// Appends in array order; an absent or null "sources" leaves the list as it was.
				for(int i=0;i<sources2.length();i++)
					this.sources.add(new Source(sources2.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray sources2 = new JSONArray();
		for(lv.zentabex.api.zinas.struct.Source _item: this.sources)
			sources2.put(_item.toJSON());
		// The array is written even when empty, so "sources" is always present in the output.
		json.put("sources", sources2);
		return json;
	}
}
