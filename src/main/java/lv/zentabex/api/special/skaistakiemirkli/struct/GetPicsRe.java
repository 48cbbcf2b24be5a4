/*
 * Holds one page of picture entries and a pgs count, built from and serialized to org.json under
 * type code 3234. init appends each element of "items" as a GetPicsItem. toJSON rebuilds the array
 * from the list in the same order, so a round trip keeps the items in order.
 */
package lv.zentabex.api.special.skaistakiemirkli.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetPics re
 * 3234
 *
 * @property int $pgs
 *
 */
public class GetPicsRe extends ApiStruct {

	/**
	 * Affects only this object's own "_t" check. Items are always built with the one-argument
	 * constructor, so their own checks still run.
	 */
	public boolean noCheck = false;
	
	public List<GetPicsItem> items = new ArrayList<>();
	public Integer pgs;

	public GetPicsRe() {
		_T = 3234;
		_CL = "Special\\Skaistakiemirkli__GetPicsRe";
	}
	
    public GetPicsRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3234;
        _CL = "Special\\Skaistakiemirkli__GetPicsRe";
        this.noCheck = noCheck;
        init(json);
    }

	public GetPicsRe(JSONObject json) throws Exception {
		_T = 3234;
		_CL = "Special\\Skaistakiemirkli__GetPicsRe";
		init(json);
	}

	public static GetPicsRe cast(JSONObject json) throws Exception {
		GetPicsRe struct = null;
		if(json != null && json.has("_t")){
			if (json.optInt("_t")!=3234) return null;
			struct = new GetPicsRe(json);
		}
		return struct;
	}

	/**
	 * Initiates object fields from JSON object
	 * @param json
	 * @throws Exception
	 */
	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (noCheck==false && json.has("_t") && json.optInt("_t")!=_T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
				
		// init appends to the existing list rather than replacing it, so calling it twice on one
		// object repeats the items.
		if(json.has("items") && !json.isNull("items")){
			JSONArray datas = json.optJSONArray("items");
			// optJSONObject returns null for an element that is not an object, and GetPicsItem's
			// init returns at once on null, so that item keeps all fields unset.
			for(int i=0; i<datas.length();++i){
				items.add(new GetPicsItem(datas.optJSONObject(i)));
			}
		}
				
		// A missing or non-numeric pgs becomes 0.
		pgs = json.optInt("pgs");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		JSONArray json_items = new JSONArray();
		for(GetPicsItem __v: items){
			json_items.put(__v.toJSON());
        }
        json.put("items",json_items);

        json.put("pgs", pgs);

		return json;
	}
}
