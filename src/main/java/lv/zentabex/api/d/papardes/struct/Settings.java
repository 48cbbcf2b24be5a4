/*
 * Reads a settings record from JSON into fields with init and writes it back with toJSON. The
 * nested picture is handled by Pic in both directions.
 */
package lv.zentabex.api.d.papardes.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct
{
	public Integer age_from;
	public Integer age_to;
	@Nullable
	public Pic customImage;
	public Boolean free;
	public Boolean frfr;
	@Nullable
	public Integer relat;
	public Integer sex;
	
	public boolean noCheck = false;
	public Settings()
	{
		_T=3105;
		_CL="D\\Papardes__Settings";
	}
	
	public Settings(JSONObject o,boolean noCheck) throws Exception
	{
		_T=3105;
		_CL="D\\Papardes__Settings";
		this.noCheck=noCheck;
		init(o);
	}
	public Settings(JSONObject o) throws Exception
	{
		super();
		_T=3105;
		_CL="D\\Papardes__Settings";
		init(o);
	}
	
	public static Settings cast(JSONObject o) throws Exception
	{
		if(o!=null && o.has("_t"))
		if(o.optInt("_t")==3105)
			return new Settings(o);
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
		// The age bounds use optInt, so an absent bound reads as 0. For example, {"age_to":40}
		// gives age_from 0 and age_to 40.
		this.age_from=o.optInt("age_from");
		this.age_to=o.optInt("age_to");
		if(o.has("customImage")){
			if(!o.isNull("customImage"))
				this.customImage=new Pic(o.optJSONObject("customImage"));
		}
		if(!o.isNull("free"))
			this.free=o.optBoolean("free");
		else
			this.free=null;
		if(!o.isNull("frfr"))
			this.frfr=o.optBoolean("frfr");
		else
			this.frfr=null;
		// relat is nullable here, so an absent or null key gives null. Player, by contrast, reads
		// relat with optInt and gets 0.
		if(!o.isNull("relat"))
			this.relat=o.optInt("relat");
		else
			this.relat=null;
		this.sex=o.optInt("sex");
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o=super.toJSON();
		o.put("_t",this._T);
		o.put("age_from",age_from);
		o.put("age_to",age_to);
		if(customImage==null)
		o.put("customImage",customImage);
		else
		o.put("customImage",customImage.toJSON());
		o.put("free",free);
		o.put("frfr",frfr);
		o.put("relat",relat);
		o.put("sex",sex);
		return o;

	}
}
