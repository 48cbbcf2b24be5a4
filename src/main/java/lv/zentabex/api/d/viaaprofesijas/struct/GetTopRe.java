/*
 * One leaderboard page: a list of GetTopItem rows plus "myPlace", "myScore" and "pgs", tagged 655.
 * init checks the tag and builds each row through GetTopItem's own constructor, so rows run their
 * own checks. toJSON reverses this, serialising each row with its toJSON into an "items" array.
 */
package lv.zentabex.api.d.viaaprofesijas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct {
	public List<GetTopItem> items;
	public Integer myPlace;
	public Integer myScore;
	public Integer pgs;
	public boolean noCheck = false;
	
	{
		items = new ArrayList<GetTopItem>();
	}
	
	{
		_T = 655;
		_CL = "D\\Viaaprofesijas__GetTopRe";
	}
	
	public GetTopRe() {}
	
	/**
	 * noCheck is not passed on to the rows. Each GetTopItem uses the one-argument constructor, so
	 * a row whose "_t" is not 654 throws even when this object skips its own check.
	 */
	public GetTopRe(JSONObject data, boolean noCheck) throws Exception {
		this.noCheck = noCheck;
		init(data);
	}
	
	public GetTopRe(JSONObject data) throws Exception {
		init(data);
	}
	
	public static GetTopRe cast(JSONObject data) throws Exception {
		if(data==null || !data.has("_t")) return null;
		if(data.optInt("_t")!=655) return null;
		return new GetTopRe(data);
	}
	
	/* Initialize */
	public void init(JSONObject data) throws Exception {
		if(data==null) return;
		if(!noCheck && data.has("_t") && data.optInt("_t")!=_T)
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		
		if(data.has("items") && !data.isNull("items")) {
			JSONArray arr = data.optJSONArray("items");
			// An element that is not an object reaches the row's init as null, which returns at
			// once. The result is a GetTopItem with place, score and user all null.
			for(int i = 0; i < arr.length(); i++)
				items.add(new GetTopItem(arr.optJSONObject(i)));
		}
		// All three counters read as 0 when absent or null, never null.
		myPlace = data.optInt("myPlace");
		myScore = data.optInt("myScore");
		pgs = data.optInt("pgs");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		JSONArray arritems = new JSONArray();
		for(GetTopItem items1 : items) {
			arritems.put(items1.toJSON());
		}
		data.put("items", arritems);
		data.put("myPlace", myPlace);
		data.put("myScore", myScore);
		data.put("pgs", pgs);
		return data;
	}
}
