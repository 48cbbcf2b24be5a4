/*
 * Holds an age range, an optional custom image and the frfr and sex values as a JSON object tagged
 * "_t" 5236, filled by init and serialised by toJSON.
 */
package lv.zentabex.api.d.nedarbi.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct{
	public Integer age_from ;
	public Integer age_to ;
	public lv.zentabex.api.base.struct.Image customImage ;
	public Boolean frfr ;
	public Integer sex ;
	public boolean noCheck = false;

	public Settings(){
		_T = 5236;
		_CL = "D\\Nedarbi__Settings";
	}

	public Settings(JSONObject jo,boolean noCheck) throws Exception {
		_T = 5236;
		_CL = "D\\Nedarbi__Settings";
		this.noCheck = noCheck;
		init( jo );
	}
	public Settings(JSONObject jo) throws Exception {
		_T = 5236;
		_CL = "D\\Nedarbi__Settings";
		init( jo );
	}
	public static Settings cast(JSONObject jo) throws Exception {
		if(jo == null || !jo.has("_t")) return null;
		if(jo.optInt("_t") != 5236) return null;
		return new Settings(jo);
	}

	public  void  init( JSONObject jo         ) throws Exception{
		if( jo == null ) return  ;
		if( !noCheck && jo.has("_t") && jo.optInt("_t") != this._T ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// Missing age bounds read as 0; no check ties age_from to age_to.
		this.age_from = jo.optInt( "age_from"  );
		this.age_to = jo.optInt( "age_to"  );

		// customImage is handed to Image.cast only when present and non-null; otherwise it keeps
		// its previous value, which is null on a fresh instance.
		if(jo.has("customImage") && !jo.isNull("customImage") ){
			this.customImage = lv.zentabex.api.base.struct.Image.cast(jo.optJSONObject( "customImage" )); 
		}

		// frfr stays null when absent or null.
		this.frfr = jo.isNull("frfr") ? null : jo.optBoolean( "frfr"  );
		this.sex = jo.optInt( "sex"  );

	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jo = super.toJSON();
		jo.put("_t" , _T  	);
		jo.put("age_from" , this.age_from  	);
		jo.put("age_to" , this.age_to  	);
		// Writes the image's own JSON, or drops the key when no image is set.
		jo.put("customImage" , this.customImage != null ? this.customImage.toJSON() : this.customImage  	);
		jo.put("frfr" , this.frfr  	);
		jo.put("sex" , this.sex  	);
		return jo;
	}

}
