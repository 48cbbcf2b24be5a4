/*
 * Carries two optional flags, follow and say, read from and written to JSON after the same "_t"
 * tag check used by the other structs here.
 */
package lv.zentabex.api.special.vasarasatminas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntroRe extends ApiStruct
{

    
    public Boolean follow;
    public Boolean say;
	
	public boolean noCheck = false;

	public GetIntroRe()
	{
		super();
		_T = 3920;
		_CL = "Special\\Vasarasatminas__GetIntroRe";
	}

	public GetIntroRe(JSONObject json, boolean noCheck) throws Exception
	{
		super();
		_T = 3920;
		_CL = "Special\\Vasarasatminas__GetIntroRe";
		this.noCheck = noCheck;
		init(json);
	}

	public GetIntroRe(JSONObject json) throws Exception
	{
		super();
		_T = 3920;
		_CL = "Special\\Vasarasatminas__GetIntroRe";
		init(json);
	}

	/**
	 * Yields an object only when "_t" is present and equal to this type's tag. A missing tag also
	 * returns null, because result is assigned only in the matching branch.
	 */
	public static GetIntroRe cast(JSONObject json) throws Exception
	{
		GetIntroRe result = null;
		if(json==null) return null;
		if(json.has("_t"))
		{
			if(json.optInt("_t")==3920) result = new GetIntroRe(json);
			else return null;
		}
		return result;
	}
	
	public void init(JSONObject json) throws Exception
	{
		if(json==null) return;
		// The tag check runs only when "_t" is present, so untagged JSON is accepted. Below,
		// isNull is true for both a missing key and JSON null, which gives a null flag, while a
		// present non-boolean value such as "yes" gives false.
		if(!noCheck&&json.has("_t"))
		{
			if(json.optInt("_t")!=_T)
			{
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}

/* follow */
			this.follow = json.isNull("follow") ? null : json.optBoolean("follow");
		
/* say */
			this.say = json.isNull("say") ? null : json.optBoolean("say");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject result = super.toJSON();
		result.put("_t", _T);				
		result.put("follow", follow);		
		result.put("say", say);				
		return result;
	}

}
