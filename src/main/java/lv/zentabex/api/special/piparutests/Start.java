/*
 * Request for type code 3247 that sends the follow flag. Like SaveResult, it reads nothing from
 * the reply, setting re to null, and its listener is typed to the plain ApiStruct.
 */
package lv.zentabex.api.special.piparutests;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Start extends ApiMethod<ApiStruct>
{
	// -- BEGIN FIELDS ------------------------------------------------------
	public Boolean follow;
	// -- END FIELDS --------------------------------------------------------
	
	/**
	 * Creates new method instance
	 */
	public Start() 
	{ 
		_T = 3247; 
		_CL = "Special\\Piparutests__Start";
	}
	
	@Override
	public void _re(JSONObject json) 
			throws Exception
	{
		// The reply JSON is never read, so re stays null after every response.
		this.re = null;
	}
	
	@Override
	public void setOnSuccessListener(
			OnSuccessListener<ApiStruct> listener) 
	{
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() 
			throws JSONException
	{
		JSONObject json = super.toJSON();
		// With follow left null, put is given null and no follow key appears in the request.
		json.put("_t", _T);
		// -- BEGIN CUSTOM VARIABLE SERIALIZATION ---------------------------
		json.put("follow", follow);
		// -- END CUSTOM VARIABLE SERIALIZATION -----------------------------
		return json;
	}
}
