/*
 * Reads the points integer from a reply tagged 1023 and writes it back with the tag; cast, the
 * JSON constructors and init share the same tag check.
 */
package lv.zentabex.api.d.hivinformets.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFinishRe extends ApiStruct {
	public boolean noCheck = false;
	public Integer points;
	public GetFinishRe(){
		_T=1023;
		_CL="D\\Hivinformets__GetFinishRe";
	}
	
	public GetFinishRe(JSONObject o,boolean checkType) throws Exception{
		_T=1023;
		_CL="D\\Hivinformets__GetFinishRe";
		noCheck=checkType;
		init(o);
	}
	public GetFinishRe(JSONObject o) throws Exception{
		_T=1023;
		_CL="D\\Hivinformets__GetFinishRe";
		init(o);
	}
	public static GetFinishRe cast(JSONObject o) throws Exception{
		GetFinishRe obj=null;
		if(o!=null&&o.has("_t")){
			if(o.optInt("_t")!=1023) return null;
			obj=new GetFinishRe(o);
		}
		return obj;
	}
	public void init(JSONObject o) throws Exception{
		if(o==null){
			return;
		}
		// The check runs only when noCheck is false and the object has a _t key, so an untagged
		// object is read as this type, while a tag of 1018 throws.
		if(!noCheck&&o.has("_t")&&o.optInt("_t")!=_T){
			throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		
		points=o.optInt("points");
	}
	public JSONObject toJSON() throws JSONException{
		JSONObject o=super.toJSON();
		o.put("_t",_T);
		o.put("points",points);
		return o;
	}
}
