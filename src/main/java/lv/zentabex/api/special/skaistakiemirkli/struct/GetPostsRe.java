/*
 * Holds one page of posts and a pgs count, converted to and from org.json under type code 3254.
 * init turns each element of "items" into a PostItem through its checking constructor. toJSON
 * writes the list back as an array in list order, after "_t".
 */
package lv.zentabex.api.special.skaistakiemirkli.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetPosts re
 * 3254
 *
 * @property int $pgs
 *
 */
public class GetPostsRe extends ApiStruct {

	/**
	 * Skips only this object's "_t" check. Each PostItem inside is still checked against its own
	 * code.
	 */
	public boolean noCheck = false;
	
	public List<PostItem> items = new ArrayList<>();
	public Integer pgs;

	public GetPostsRe() {
		_T = 3254;
		_CL = "Special\\Skaistakiemirkli__GetPostsRe";
	}
	
    public GetPostsRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3254;
        _CL = "Special\\Skaistakiemirkli__GetPostsRe";
        this.noCheck = noCheck;
        init(json);
    }

	public GetPostsRe(JSONObject json) throws Exception {
		_T = 3254;
		_CL = "Special\\Skaistakiemirkli__GetPostsRe";
		init(json);
	}

	public static GetPostsRe cast(JSONObject json) throws Exception {
		GetPostsRe struct = null;
		if(json != null && json.has("_t")){
			if (json.optInt("_t")!=3254) return null;
			struct = new GetPostsRe(json);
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
				
		// A missing or null "items" leaves the list empty. Entries are appended, never replaced.
		if(json.has("items") && !json.isNull("items")){
			JSONArray datas = json.optJSONArray("items");
			for(int i=0; i<datas.length();++i){
				// A non-object element gives a null from optJSONObject, which PostItem's init
				// ignores, so a blank post is added in its place.
				items.add(new PostItem(datas.optJSONObject(i)));
			}
		}
				
		pgs = json.optInt("pgs");

	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		JSONArray json_items = new JSONArray();
		for(PostItem __v: items){
			json_items.put(__v.toJSON());
        }
        // The array is always written, even when it is empty, so readers see "items" as [] rather
        // than a missing key.
        json.put("items",json_items);

        json.put("pgs", pgs);

		return json;
	}
}
