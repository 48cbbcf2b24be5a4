/*
 * Maps JSON tagged _t 3244 to a nullable follow flag and back: the data constructors set the tag
 * and class label and then call init, cast builds an instance only for that tag, and toJSON writes
 * the tag and the flag.
 */
package lv.zentabex.api.special.piparutests.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Metodes atbildes struktūra
 */
public class GetIntroRe extends ApiStruct{
	public boolean noCheck;
	public Boolean follow;
	
	public GetIntroRe(){
		noCheck=false;
		_T=3244;
		_CL="Special\\Piparutests__GetIntroRe";
	}

	public GetIntroRe(JSONObject data) throws Exception{
		noCheck=false;
		_T=3244;
		_CL="Special\\Piparutests__GetIntroRe";
		init(data);
	}

	public GetIntroRe(JSONObject data,boolean ignoreDifference) throws Exception{
		_T=3244;
		_CL="Special\\Piparutests__GetIntroRe";
		// noCheck must be set before init, because init reads it; when true, init loads data whose
		// _t differs from 3244.
		noCheck=ignoreDifference;
		init(data);
	}
	
	/**
	 * Returns null for null data, for a missing _t and for any other tag value.
	 */
	public static GetIntroRe cast(JSONObject data) throws Exception{
        GetIntroRe result=null;
        if(data!=null){
        	if(data.has("_t")){
        		if(data.optInt("_t")==3244){
        			result=new GetIntroRe(data);
        		}
        		else{
        			return null;
        		}
        	}
        }
	    return result;
    }
	
	public void init(JSONObject data) throws Exception{
		if(data==null){
			return;
		}
		
    	if(!noCheck){
    		if(data.has("_t")){
    			if(data.optInt("_t")!=_T){
    				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    			}
    		}
    	}
		
		// isNull is true both for an absent key and for JSON null, so follow ends up null in
		// either case.
		follow=data.isNull("follow")?null:Boolean.valueOf(data.optBoolean("follow"));
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject data=super.toJSON();
		
		data.put("_t", _T);
		// A null follow removes the key instead of writing JSON null.
		data.put("follow", follow);
		
		return data;
	}
}
