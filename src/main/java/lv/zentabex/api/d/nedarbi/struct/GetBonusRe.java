/*
 * Carries a bonus and total pair as a JSON object tagged "_t" 5232, parsed by init through the
 * constructors or cast and written back by toJSON.
 */
package lv.zentabex.api.d.nedarbi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBonusRe extends ApiStruct{
	public Integer bonus ;
	public Integer total ;
	public boolean noCheck = false;

	public GetBonusRe(){
		_T = 5232;
		_CL = "D\\Nedarbi__GetBonusRe";
	}

	public GetBonusRe(JSONObject jo,boolean noCheck) throws Exception {
		_T = 5232;
		_CL = "D\\Nedarbi__GetBonusRe";
		this.noCheck = noCheck;
		init( jo );
	}
	public GetBonusRe(JSONObject jo) throws Exception {
		_T = 5232;
		_CL = "D\\Nedarbi__GetBonusRe";
		init( jo );
	}
	/**
	 * Yields null, not an exception, when jo is null or its "_t" is absent or not 5232; a
	 * non-numeric tag reads as 0 and is rejected.
	 */
	public static GetBonusRe cast(JSONObject jo) throws Exception {
		if(jo == null || !jo.has("_t")) return null;
		if(jo.optInt("_t") != 5232) return null;
		return new GetBonusRe(jo);
	}

	public  void  init( JSONObject jo         ) throws Exception{
		if( jo == null ) return  ;
		if( !noCheck && jo.has("_t") && jo.optInt("_t") != this._T ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// Both fields become 0 when their keys are missing.
		this.bonus = jo.optInt( "bonus"  );
		this.total = jo.optInt( "total"  );

	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jo = super.toJSON();
		jo.put("_t" , _T  	);
		jo.put("bonus" , this.bonus  	);
		jo.put("total" , this.total  	);
		return jo;
	}

}
