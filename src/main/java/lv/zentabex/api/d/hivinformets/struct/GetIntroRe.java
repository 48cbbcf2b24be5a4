/*
 * Carries the follow and hashtag flags of a reply tagged 1025; init checks the tag and reads both
 * as nullable Booleans, and toJSON writes them back beside the tag.
 */
package lv.zentabex.api.d.hivinformets.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {
	public boolean noCheck = false;
	public Boolean follow;
	public Boolean hashtag;
	public GetIntroRe(){
		_T=1025;
		_CL="D\\Hivinformets__GetIntroRe";
	}
	
	public GetIntroRe(JSONObject o,boolean checkType) throws Exception{
		_T=1025;
		_CL="D\\Hivinformets__GetIntroRe";
		noCheck=checkType;
		init(o);
	}
	public GetIntroRe(JSONObject o) throws Exception{
		_T=1025;
		_CL="D\\Hivinformets__GetIntroRe";
		init(o);
	}
	public static GetIntroRe cast(JSONObject o) throws Exception{
		GetIntroRe obj=null;
		if(o!=null&&o.has("_t")){
			if(o.optInt("_t")!=1025) return null;
			obj=new GetIntroRe(o);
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
		
		// isNull is true both for a missing key and for JSON null, so either case leaves the flag
		// null; otherwise optBoolean gives true only for true or the string "true", and false for
		// any other value.
		follow=(o.isNull("follow")?null:o.optBoolean("follow"));
		hashtag=(o.isNull("hashtag")?null:o.optBoolean("hashtag"));
	}
	public JSONObject toJSON() throws JSONException{
		JSONObject o=super.toJSON();
		o.put("_t",_T);
		o.put("follow",follow);
		o.put("hashtag",hashtag);
		return o;
	}
}
