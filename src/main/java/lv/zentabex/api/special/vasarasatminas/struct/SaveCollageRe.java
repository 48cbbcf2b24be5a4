/*
 * Carries a single integer pid and maps it to and from JSON under the usual "_t" tag rules.
 */
package lv.zentabex.api.special.vasarasatminas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCollageRe extends ApiStruct
{

    
    public Integer pid;
	
	public boolean noCheck = false;

	public SaveCollageRe()
	{
		super();
		_T = 3935;
		_CL = "Special\\Vasarasatminas__SaveCollageRe";
	}

	public SaveCollageRe(JSONObject json, boolean noCheck) throws Exception
	{
		super();
		_T = 3935;
		_CL = "Special\\Vasarasatminas__SaveCollageRe";
		this.noCheck = noCheck;
		init(json);
	}

	public SaveCollageRe(JSONObject json) throws Exception
	{
		super();
		_T = 3935;
		_CL = "Special\\Vasarasatminas__SaveCollageRe";
		init(json);
	}

	public static SaveCollageRe cast(JSONObject json) throws Exception
	{
		SaveCollageRe result = null;
		if(json==null) return null;
		if(json.has("_t"))
		{
			if(json.optInt("_t")==3935) result = new SaveCollageRe(json);
			else return null;
		}
		return result;
	}
	
	public void init(JSONObject json) throws Exception
	{
		if(json==null) return;
		// A present but different "_t" throws unless the two-argument constructor set noCheck
		// before calling init. An absent tag skips the check entirely.
		if(!noCheck&&json.has("_t"))
		{
			if(json.optInt("_t")!=_T)
			{
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}

/* pid */
				this.pid = json.optInt("pid");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject result = super.toJSON();
		result.put("_t", _T);				
		// After init from JSON, pid is never null because optInt gives 0 for a missing key, so
		// only a default-constructed object leaves pid out here.
		result.put("pid", pid);				
		return result;
	}

}
