/*
 * Holds a record tagged with type code 1233: a paid flag, a pgs count and a list of VoteItem
 * records. init reads the scalar fields and builds one VoteItem for each element of the "votes"
 * array. toJSON writes the votes back as an array in list order.
 */
package lv.zentabex.api.d.ledusziedi.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Results extends ApiStruct {
	public boolean noCheck = false;
	public Boolean
		paid;
	public Integer
		pgs;
	public List<VoteItem> votes = new ArrayList<>();
	
	public Results() {
		_T = 1233;
		_CL = "D\\Ledusziedi__Results";
	}
	
	public Results(JSONObject json, boolean noCheck) throws Exception {
		_T = 1233;
		_CL = "D\\Ledusziedi__Results";
		this.noCheck = noCheck;
		init(json);
	}

	public Results(JSONObject json) throws Exception {
		_T = 1233;
		_CL = "D\\Ledusziedi__Results";
		init(json);
	}
	
	static public Results cast(JSONObject json) throws Exception {
		if(json != null && json.has("_t")) {
			if(json.optInt("_t") == 1233)
				return new Results(json);
			else return null;
		}
		else return null;
	}
	
	public void init(JSONObject json) throws Exception {
		if(json == null) return;
		if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		paid = json.isNull("paid") ? null : Boolean.valueOf(json.optBoolean("paid"));
		pgs = json.optInt("pgs");
		// Elements are appended to the existing list, so calling init twice on the same object
		// doubles the votes.
		if(json.has("votes") && !json.isNull("votes")) {
			JSONArray list = json.optJSONArray("votes");
			// Each element goes through the VoteItem constructor with noCheck off, so an element
			// tagged with another "_t" makes init throw. A non-object element yields a VoteItem
			// whose fields are all unset.
			for(int i=0; i<list.length(); i++)
				votes.add(new VoteItem(list.optJSONObject(i)));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject result = super.toJSON();
		result.put("_t", _T);
		result.put("paid", paid);
		result.put("pgs", pgs);
		JSONArray votesArr = new JSONArray();
		for (VoteItem VoteItem : votes)
			votesArr.put(VoteItem.toJSON());
		result.put("votes", votesArr);
		return result;
	}
}
