/*
 * Wraps the gameid integer of a reply tagged 1018, read by init after the tag check and written by
 * toJSON with the tag over the base class output.
 */
package lv.zentabex.api.d.hivinformets.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGameRe extends ApiStruct {
	public boolean noCheck = false;
	public Integer gameid;
	public StartGameRe(){
		_T=1018;
		_CL="D\\Hivinformets__StartGameRe";
	}
	
	public StartGameRe(JSONObject o,boolean checkType) throws Exception{
		_T=1018;
		_CL="D\\Hivinformets__StartGameRe";
		noCheck=checkType;
		init(o);
	}
	public StartGameRe(JSONObject o) throws Exception{
		_T=1018;
		_CL="D\\Hivinformets__StartGameRe";
		init(o);
	}
	public static StartGameRe cast(JSONObject o) throws Exception{
		StartGameRe obj=null;
		if(o!=null&&o.has("_t")){
			if(o.optInt("_t")!=1018) return null;
			obj=new StartGameRe(o);
		}
		return obj;
	}
	public void init(JSONObject o) throws Exception{
		if(o==null){
			return;
		}
		if(!noCheck&&o.has("_t")&&o.optInt("_t")!=_T){
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		
		// optInt turns a missing or non-numeric gameid into 0, so after init this field is 0
		// rather than null when the key is absent, and toJSON then writes 0.
		gameid=o.optInt("gameid");
	}
	public JSONObject toJSON() throws JSONException{
		JSONObject o=super.toJSON();
		o.put("_t",_T);
		o.put("gameid",gameid);
		return o;
	}
}
