/*
 * Holds a page of VoteItem entries plus "pgs" and "total" counts. cast or a constructor passes a
 * JSONObject tagged 4944 to init. toJSON writes the tag, the counts and each item in list order.
 */
package lv.zentabex.api.d.mur.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Votes extends ApiStruct{
	public boolean noCheck=false;
	/**
	 * The list starts empty and init only appends to it, so a second init call on one object adds
	 * the items again.
	 */
	public List<VoteItem> items=new ArrayList<VoteItem>();
	public Integer pgs;
	public Integer total;

	public Votes(){
		super();
		_T=4944;
		_CL="D\\Mur__Votes";
	}
	public Votes(JSONObject jsonObject, boolean noCheck) throws Exception {
		this();
		this.noCheck=noCheck;
		init(jsonObject);
	}
	public Votes(JSONObject jsonObject) throws Exception {
		this();
		init(jsonObject);
	}
	/**
	 * Returns null rather than throwing when the object is null, has no "_t", or carries a tag
	 * other than 4944.
	 */
	public static Votes cast(JSONObject jsonObject) throws Exception {
		Votes ret=null;
		if(jsonObject!=null && jsonObject.has("_t")){
			if(jsonObject.optInt("_t")==4944){
				ret=new Votes(jsonObject);
			}
		}
		return ret;
	}

	public void init(JSONObject jsonObject) throws Exception {
		if(jsonObject==null){
			return;
		}

		if(!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t")!=_T){
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}

		// A null or missing "items" leaves the list empty; otherwise each element becomes a
		// VoteItem, in array order.
		if(jsonObject.has("items") && !jsonObject.isNull("items")){
			JSONArray jsonArray=jsonObject.optJSONArray("items");
			for(int i=0; i<jsonArray.length(); i++){
				this.items.add(new VoteItem(jsonArray.optJSONObject(i)));
			}
		}
		// Both counts fall back to 0 when absent or not numeric.
		this.pgs=jsonObject.optInt("pgs");
		this.total=jsonObject.optInt("total");
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		jsonObject.put("_t", _T);
		// The array is always written, so an empty list serializes as "items":[] instead of
		// dropping the key.
		JSONArray jsonArray=new JSONArray();
		for(VoteItem item : this.items){
			jsonArray.put(item.toJSON());
		}
		jsonObject.put("items", jsonArray);
		jsonObject.put("pgs", this.pgs);
		jsonObject.put("total", this.total);
		return jsonObject;
	}
}
