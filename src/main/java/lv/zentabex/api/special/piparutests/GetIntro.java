/*
 * Request with no parameters of its own. toJSON sends only the superclass fields plus type code
 * 3245, and _re wraps the reply in a GetIntroRe stored in re.
 */
package lv.zentabex.api.special.piparutests;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.piparutests.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class GetIntro extends ApiMethod<GetIntroRe>
{
	// -- BEGIN FIELDS ------------------------------------------------------
	// -- END FIELDS --------------------------------------------------------
	
	/**
	 * Creates new method instance
	 */
	public GetIntro() 
	{ 
		_T = 3245; 
		_CL = "Special\\Piparutests__GetIntro";
	}
	
	@Override
	public void _re(JSONObject json) 
			throws Exception
	{
		this.re = new GetIntroRe(json);
	}
	
	@Override
	public void setOnSuccessListener(
			OnSuccessListener<GetIntroRe> listener) 
	{
		this.successListener = listener;
	}
	
	@Override
	public JSONObject toJSON() 
			throws JSONException
	{
		JSONObject json = super.toJSON();
		// The custom serialization section is empty because the class declares no fields, so the
		// request body is just the superclass output and the type code.
		json.put("_t", _T);
		// -- BEGIN CUSTOM VARIABLE SERIALIZATION ---------------------------
		// -- END CUSTOM VARIABLE SERIALIZATION -----------------------------
		return json;
	}
}
