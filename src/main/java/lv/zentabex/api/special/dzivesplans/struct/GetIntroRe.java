/*
 * Holds an intro response of two nullable flags, following and user, parsed by init and written
 * back by toJSON. Constructors set the tag _T and label _CL before init, which rejects JSON whose
 * "_t" differs unless noCheck is set. cast builds an instance only for a matching tag.
 */
package lv.zentabex.api.special.dzivesplans.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct {

	public boolean noCheck = false;
	
	public Boolean following;
	public Boolean user;
	
	public GetIntroRe() {
		_T = 2276;
		_CL = "Special\\Dzivesplans__GetIntroRe";
	}
	
	public GetIntroRe(JSONObject jsonObject, boolean noCheck) throws Exception {
		_T = 2276;
		_CL = "Special\\Dzivesplans__GetIntroRe";
		this.noCheck = noCheck;
		init(jsonObject);
	}
	
	public GetIntroRe(JSONObject jsonObject) throws Exception {
		_T = 2276;
		_CL = "Special\\Dzivesplans__GetIntroRe";
		init(jsonObject);
	}
	
	public static GetIntroRe cast(JSONObject json) throws Exception
	{
		//undefined type, try to cast
		if(json != null && json.has("_t")){
			//does not extend current type
			if(json.optInt("_t") != 2276)
				return null;
			return new GetIntroRe(json);			
		}
		return null;
	}
	
	public void init(JSONObject jsonObject) throws Exception {
		if(jsonObject == null)
			return;
		
		if(!noCheck){
			if (jsonObject.has("_t")) 
				if(jsonObject.optInt("_t") != _T)
					throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		// A missing or JSON-null key yields null, not false.
		following = (jsonObject.isNull("following")) ? null : jsonObject.optBoolean("following");
		
		user = (jsonObject.isNull("user")) ? null : jsonObject.optBoolean("user");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject object = super.toJSON();
		object.put("_t", _T);
		
		
		// org.json put removes a key whose value is null, so an unset flag is left out of the
		// output.
		object.put("following", following);
		
		object.put("user", user);
		
		return object;
	}
}
