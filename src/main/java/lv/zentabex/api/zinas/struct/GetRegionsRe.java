/*
 * Converts a response tagged 4422 that lists Region records. The constructors set the tag and
 * label and run init, which checks "_t" unless noCheck is true and builds a Region for each
 * "regions" element. toJSON emits the tag and a "regions" array in the list's order.
 */
package lv.zentabex.api.zinas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRegionsRe extends ApiStruct {
	public List<Region> regions = new ArrayList<>(); // Regions
	public boolean noCheck = false;
	public GetRegionsRe() {
		_T = 4422;
		_CL = "Zinas__GetRegionsRe";
	}
	/**
	 * Assigns noCheck ahead of init; reversing these lines would make the check run regardless of
	 * the argument.
	 */
	public GetRegionsRe(JSONObject json, boolean noCheck) throws Exception {
		_T = 4422;
		_CL = "Zinas__GetRegionsRe";
		this.noCheck = noCheck;
		init(json);
	}
	public GetRegionsRe (JSONObject json) throws Exception {
		_T = 4422;
		_CL = "Zinas__GetRegionsRe";
		init(json);
	}
	/**
	 * Null for null input, a missing "_t" or a code other than 4422.
	 */
	public static GetRegionsRe cast(JSONObject json) throws Exception {
		if(json!=null && json.has("_t")) {
			if(json.optInt("_t")==4422) {
				return new GetRegionsRe(json);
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
			if(json.has("regions") && !json.isNull("regions")) {
				JSONArray regions2;
				regions2 = json.optJSONArray("regions");
				// Each pass appends, so reusing an object for a second init keeps the earlier
				// regions.
				for(int i=0;i<regions2.length();i++)
					this.regions.add(new Region(regions2.optJSONObject(i)));
			}
		}
	}
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray regions2 = new JSONArray();
		for(lv.zentabex.api.zinas.struct.Region _item: this.regions)
			regions2.put(_item.toJSON());
		json.put("regions", regions2);
		return json;
	}
}
