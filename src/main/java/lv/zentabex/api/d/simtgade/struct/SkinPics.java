/*
 * Reply of GetSkinPics, tagged 4107, holding only a list of PicItem entries. init checks the tag
 * and builds one PicItem per array element, each running its own tag check against 4100; toJSON
 * rebuilds the array from each item's toJSON.
 */
package lv.zentabex.api.d.simtgade.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkinPics extends ApiStruct
{
	public List<PicItem> items = new ArrayList<PicItem>();

	public boolean noCheck = false;

	{
		_T = 4107;
		_CL = "D\\Simtgade__SkinPics";
	}

	public SkinPics() {

	}

	public SkinPics(JSONObject json) throws Exception {
		init(json);
	}

	public SkinPics(JSONObject json, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(json);
	}

	public static SkinPics cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 4107) {
				return new SkinPics(json);
			}
			else return null;
		}
		else return null;
	}

	public void init(JSONObject json) throws Exception{
		if(json == null) return;
		if((!noCheck) && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		if(json.has("items") && !json.isNull("items")) {
			JSONArray array = json.optJSONArray("items");
			for(int i = 0; i < array.length(); i++) {
				// An element that is not a JSON object comes back from optJSONObject as null, and
				// the PicItem built from it keeps all fields unset.
				items.add(new PicItem(array.optJSONObject(i)));
			}
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		JSONArray array = new JSONArray();
		for(PicItem item : items) {
			array.put(item.toJSON());
		}

		json.put("items", array);
		return json;
	}
}
