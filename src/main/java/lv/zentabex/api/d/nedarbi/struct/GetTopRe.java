/*
 * Holds a page of TopItem rows plus myPlace, myScore and pgs, tagged "_t" 5245; init turns each
 * "items" element into a TopItem and toJSON writes them back in list order.
 */
package lv.zentabex.api.d.nedarbi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTopRe extends ApiStruct{
	public boolean noCheck = false;
	public java.util.List<TopItem> items  = new  java.util.ArrayList<>();
	public Integer myPlace ;
	public Integer myScore ;
	public Integer pgs ;

	public GetTopRe(){
		_T = 5245;
		_CL = "D\\Nedarbi__GetTopRe";
	}

	public GetTopRe(JSONObject jo,boolean noCheck) throws Exception {
		_T = 5245;
		_CL = "D\\Nedarbi__GetTopRe";
		this.noCheck = noCheck;
		init( jo );
	}
	public GetTopRe(JSONObject jo) throws Exception {
		_T = 5245;
		_CL = "D\\Nedarbi__GetTopRe";
		init( jo );
	}
	public static GetTopRe cast(JSONObject jo) throws Exception {
		if(jo == null || !jo.has("_t")) return null;
		if(jo.optInt("_t") != 5245) return null;
		return new GetTopRe(jo);
	}

	public  void  init( JSONObject jo         ) throws Exception{
		if( jo == null ) return  ;
		if( !noCheck && jo.has("_t") && jo.optInt("_t") != this._T ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

		// A missing or null "items" leaves the list empty; entries are appended, so calling init
		// again on the same instance adds to the existing items.
		if(jo.has("items") && !jo.isNull("items")){
			org.json.JSONArray n = jo.optJSONArray("items");
			for(int i =0; i < n.length(); i++){
				// Each element goes through the one-argument constructor, so its tag is checked
				// even when this object's noCheck is true; a non-object element becomes a TopItem
				// with null fields.
				this.items.add(new TopItem(n.optJSONObject(i)));
			}
		}

		this.myPlace = jo.optInt( "myPlace"  );
		this.myScore = jo.optInt( "myScore"  );
		this.pgs = jo.optInt( "pgs"  );

	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jo = super.toJSON();
		jo.put("_t" , _T  	);
		org.json.JSONArray itemsArr = new org.json.JSONArray();
		for( TopItem f : this.items ){
			itemsArr.put(f.toJSON());
		}
		jo.put("items" , itemsArr   	);
		jo.put("myPlace" , this.myPlace  	);
		jo.put("myScore" , this.myScore  	);
		jo.put("pgs" , this.pgs  	);
		return jo;
	}

}
