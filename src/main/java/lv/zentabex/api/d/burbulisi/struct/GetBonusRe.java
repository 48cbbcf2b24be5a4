package lv.zentabex.api.d.burbulisi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds an acquired bonus and a total, tagged with type 5183.
 */
public class GetBonusRe extends ApiStruct {
	/** Acquired bonus**/
	public Integer bonus;
	/** Total amount**/
	public Integer total;

	
	public boolean noCheck=false;

	public GetBonusRe()
	{
		_T=5183;
		_CL="D\\Burbulisi__GetBonusRe";
	}
	public	GetBonusRe(JSONObject json,boolean noCheck)throws Exception
	{
		_T=5183;
		_CL="D\\Burbulisi__GetBonusRe";
		// noCheck is assigned before init so that init sees it; _T must be set first as well,
		// since init compares "_t" with it.
		this.noCheck=noCheck;
		init(json);
	}
	public	GetBonusRe(JSONObject json)throws Exception
	{
		_T=5183;
		_CL="D\\Burbulisi__GetBonusRe";
		init(json);
	}
	
	/**
	 * Cast GetBonusRe in JSONObject to new instance class<br>
	 * or return null if cast not possible
	 * <br>Object must has name and value "_t"	 
	 * @param json	JSONObject with data
	 * @return New instance GetBonusRe or null
	 * @throws Exception
	 */	
	public static GetBonusRe cast(JSONObject json)throws Exception
	{
		if(json==null)return null;
		if(!json.has("_t"))return null;
		if(!(5183==json.optInt("_t")))return null;
		return new GetBonusRe(json);
	}

	/**
	 * Fill current instance by values from JSONObject<br>
	 * @param json	JSONObject with values, can be null
	 * @throws Exception 
	 */	
	public void init(JSONObject json) throws Exception
	{
		if(json==null) return;
		if(!noCheck&&json.has("_t")){
			if(json.optInt("_t")!=_T)throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
		}
		// A missing or non-numeric value becomes 0, not null.
		bonus=json.optInt("bonus");
		total=json.optInt("total");
	}

	/**
	 * Return object as JSONObject
	 * @return JSONObject with data of Object
	 * @throws JSONException
	 */ 
	@Override
	public JSONObject toJSON()throws JSONException
	{
		JSONObject json=super.toJSON();
		json.put("_t",_T);
		json.put("bonus",bonus);
		json.put("total",total);
		return json;
	}

}
