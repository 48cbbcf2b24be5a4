/*
 * Holds a paged list of vote items with type code 784, built from and written back to org.json
 * objects. init fills the list created by the constructor, turning each array element into a
 * VoteItem, and reads the paid flag and the pgs count. toJSON rebuilds the array by calling toJSON
 * on every item.
 */
package lv.zentabex.api.d.rudensromantika.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyRe extends ApiStruct{

	public List<VoteItem> items;
	public Boolean paid;
	public Integer pgs;
	public boolean noCheck = false;

	public MyRe(){
		// The list must exist before init runs, because init appends to it rather than replacing
		// it.
		items = new ArrayList<VoteItem>();
		_T = 784;
		_CL = "D\\Rudensromantika__MyRe";
	}

	public MyRe(JSONObject _json, boolean noCheck) throws Exception{
		items = new ArrayList<VoteItem>();
		_T = 784;
		_CL = "D\\Rudensromantika__MyRe";
		this.noCheck = noCheck;
		init(_json);
	}

	public MyRe(JSONObject _json) throws Exception{
		items = new ArrayList<VoteItem>();
		_T = 784;
		_CL = "D\\Rudensromantika__MyRe";
		init(_json);
	}

	/*
    Check object type and return MyRe object or null.
     */
	public static MyRe cast(JSONObject json) throws Exception{
		MyRe item = null;
		if (json != null && json.has("_t")){
			if (json.optInt("_t") != 784) return null;
			item = new MyRe(json);
		}
		return item;
	}

	public void init(JSONObject _json) throws Exception {
		if (_json == null) return;
		if (!noCheck && _json.has("_t")){
			if (_json.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// The one-argument VoteItem constructor checks each element against its own "_t", whatever
		// this object's noCheck is. A non-object element comes back from optJSONObject as null and
		// yields an empty VoteItem. Calling init again appends to the existing items.
		if (_json.has("items") && !_json.isNull("items")){
			JSONArray json_array = _json.optJSONArray("items");
			for (int i=0; i<json_array.length(); i++){
				this.items.add(new VoteItem(json_array.optJSONObject(i)));
			}
		}
		this.paid = _json.isNull("paid")?null:_json.optBoolean("paid");
		this.pgs = _json.optInt("pgs");
	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		JSONArray items_array = new JSONArray();
		for(VoteItem item: this.items){
			items_array.put(item.toJSON());
		}
		json.put("items", items_array);
		json.put("paid", this.paid);
		json.put("pgs", this.pgs);
		return json;
	}
}
