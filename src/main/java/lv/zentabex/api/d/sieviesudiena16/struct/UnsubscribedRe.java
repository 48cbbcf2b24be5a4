/*
 * Carries one unsubscribed flag read from JSON tagged 1556 and written back with the tag. init
 * checks the tag unless noCheck is set, then copies the flag.
 */
package lv.zentabex.api.d.sieviesudiena16.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class UnsubscribedRe extends ApiStruct{
	
	public boolean noCheck = false;
	
	public UnsubscribedRe() {
		_T = 1556;
		_CL = "D\\Sieviesudiena16__UnsubscribedRe";
	}
	
	public UnsubscribedRe(JSONObject jo, boolean noCheck) throws Exception {
		_T = 1556;
		_CL = "D\\Sieviesudiena16__UnsubscribedRe";
		this.noCheck = noCheck;
		init(jo);
	}
	
	public UnsubscribedRe(JSONObject jo) throws Exception {
		_T = 1556;
		_CL = "D\\Sieviesudiena16__UnsubscribedRe";
		init(jo);
	}
	
	public static UnsubscribedRe cast(JSONObject jo) throws Exception{
		
		if(jo == null || !jo.has("_t")){
			return null;
		}
		
		// A missing "_t" gives null here, while new UnsubscribedRe(jo) would accept the same
		// object.
		if(jo.optInt("_t")==1556){
			return new UnsubscribedRe(jo);
		}else{
			return null;
		}
	}
	
	public Boolean unsubscribed;
	
	public void init(JSONObject jo) throws Exception {
		
		if(jo == null){
			return;
		}
		
		if(!noCheck && jo.has("_t") && jo.optInt("_t")!=_T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		// An absent key or JSON null leaves the flag null; a present non-boolean value becomes
		// false.
		this.unsubscribed = jo.isNull("unsubscribed") ? null : jo.optBoolean("unsubscribed");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// A null flag makes put remove the key, so the output then has no "unsubscribed" entry.
		jo.put("unsubscribed", unsubscribed);
		return jo;
	}
	
}
