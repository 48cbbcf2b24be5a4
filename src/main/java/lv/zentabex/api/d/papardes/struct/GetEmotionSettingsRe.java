/*
 * Carries an integer type and a visibility flag; init reads them from JSON and toJSON writes them
 * back.
 */
package lv.zentabex.api.d.papardes.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEmotionSettingsRe extends ApiStruct
{
	public Integer type;
	public Boolean visible;
	
	public boolean noCheck = false;
	public GetEmotionSettingsRe()
	{
		_T=3125;
		_CL="D\\Papardes__GetEmotionSettingsRe";
	}
	
	public GetEmotionSettingsRe(JSONObject o,boolean noCheck) throws Exception
	{
		_T=3125;
		_CL="D\\Papardes__GetEmotionSettingsRe";
		this.noCheck=noCheck;
		init(o);
	}
	public GetEmotionSettingsRe(JSONObject o) throws Exception
	{
		super();
		_T=3125;
		_CL="D\\Papardes__GetEmotionSettingsRe";
		init(o);
	}
	
	public static GetEmotionSettingsRe cast(JSONObject o) throws Exception
	{
		if(o!=null && o.has("_t"))
		if(o.optInt("_t")==3125)
			return new GetEmotionSettingsRe(o);
		else
			return null;
		return null;
	}

	public void init(JSONObject o) throws Exception
	{

		if(o==null)
			return;
		if(noCheck==false && o.has("_t") && o.optInt("_t")!=_T)
			throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
		this.type=o.optInt("type");
		// visible has three states: true, false, or null when the key is absent or JSON null.
		if(!o.isNull("visible"))
			this.visible=o.optBoolean("visible");
		else
			this.visible=null;
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o=super.toJSON();
		o.put("_t",this._T);
		o.put("type",type);
		// put with a null value leaves the key out, so a null visible is omitted from the output
		// rather than written as JSON null.
		o.put("visible",visible);
		return o;

	}
}
