package lv.zentabex.api.d.burbulisi.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {
	/** Age limit setting**/
	public Integer age_from;
	/** Age limit setting**/
	public Integer age_to;
	/** Image of bubble or null**/
	public Image customImage;
	public Boolean frfr;
	/** Sex limit setting**/
	public Integer sex;

	
	public boolean noCheck=false;

	public Settings()
	{
		_T=5172;
		_CL="D\\Burbulisi__Settings";
	}
	public	Settings(JSONObject json,boolean noCheck)throws Exception
	{
		_T=5172;
		_CL="D\\Burbulisi__Settings";
		this.noCheck=noCheck;
		init(json);
	}
	public	Settings(JSONObject json)throws Exception
	{
		_T=5172;
		_CL="D\\Burbulisi__Settings";
		init(json);
	}
	
	/**
	 * Cast Settings in JSONObject to new instance class<br>
	 * or return null if cast not possible
	 * <br>Object must has name and value "_t"	 
	 * @param json	JSONObject with data
	 * @return New instance Settings or null
	 * @throws Exception
	 */	
	public static Settings cast(JSONObject json)throws Exception
	{
		if(json==null)return null;
		if(!json.has("_t"))return null;
		if(!(5172==json.optInt("_t")))return null;
		return new Settings(json);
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
		// age_from, age_to and sex read 0 when absent, so 0 cannot be told apart from a missing
		// limit.
		age_from=json.optInt("age_from");
		age_to=json.optInt("age_to");
		if(json.has("customImage")&&!json.isNull("customImage")){
			// Set through Image.cast rather than a constructor; this instance's noCheck is not
			// passed on. A missing or JSON null key leaves the field as it was.
			customImage=Image.cast(json.optJSONObject("customImage"));
		}
		// frfr stays null when absent or JSON null; a value that is not a boolean reads false.
		frfr=json.isNull("frfr")?null:json.optBoolean("frfr");
		sex=json.optInt("sex");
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
		json.put("age_from",age_from);
		json.put("age_to",age_to);
		// A null image is put as null, which drops the key from the output.
		if(customImage==null){json.put("customImage",customImage);}
		else{json.put("customImage",customImage.toJSON());}
		json.put("frfr",frfr);
		json.put("sex",sex);
		return json;
	}

}
