/*
 * A page of VoteItem entries with paid and pgs, tagged "_t" 5241. init parses the "items" array
 * into VoteItems, appending to the list, and toJSON writes an "items" array even when the list is
 * empty.
 */
package lv.zentabex.api.d.nedarbi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteList extends ApiStruct{
	public boolean noCheck = false;
	public java.util.List<VoteItem> items  = new  java.util.ArrayList<>();
	public Boolean paid ;
	public Integer pgs ;

	public VoteList(){
		_T = 5241;
		_CL = "D\\Nedarbi__VoteList";
	}

	public VoteList(JSONObject jo,boolean noCheck) throws Exception {
		_T = 5241;
		_CL = "D\\Nedarbi__VoteList";
		this.noCheck = noCheck;
		init( jo );
	}
	public VoteList(JSONObject jo) throws Exception {
		_T = 5241;
		_CL = "D\\Nedarbi__VoteList";
		init( jo );
	}
	public static VoteList cast(JSONObject jo) throws Exception {
		if(jo == null || !jo.has("_t")) return null;
		if(jo.optInt("_t") != 5241) return null;
		return new VoteList(jo);
	}

	public  void  init( JSONObject jo         ) throws Exception{
		if( jo == null ) return  ;
		if( !noCheck && jo.has("_t") && jo.optInt("_t") != this._T ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		if(jo.has("items") && !jo.isNull("items")){
			org.json.JSONArray n = jo.optJSONArray("items");
			for(int i =0; i < n.length(); i++){
				// Elements are parsed with the one-argument constructor, so a mismatched "_t" in
				// any element throws even when this list's noCheck is true.
				this.items.add(new VoteItem(n.optJSONObject(i)));
			}
		}

		// paid is null when missing, while pgs below falls back to 0.
		this.paid = jo.isNull("paid") ? null : jo.optBoolean( "paid"  );
		this.pgs = jo.optInt( "pgs"  );

	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jo = super.toJSON();
		jo.put("_t" , _T  	);
		// A fresh array is built on each call from the current list.
		org.json.JSONArray itemsArr = new org.json.JSONArray();
		for( VoteItem f : this.items ){
			itemsArr.put(f.toJSON());
		}
		jo.put("items" , itemsArr   	);
		jo.put("paid" , this.paid  	);
		jo.put("pgs" , this.pgs  	);
		return jo;
	}

}
