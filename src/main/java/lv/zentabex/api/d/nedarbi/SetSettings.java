/*
 * Builds a request tagged 5238 that sends six settings values and reads the result back as
 * Settings. The caller fills the fields, toJSON writes each one beside the tag, and _re builds re
 * from the received object.
 */
package lv.zentabex.api.d.nedarbi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nedarbi.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings>{
	public Integer age_from;
	public Integer age_to;
	public Boolean frfr;
	/**
	 * fromGallery and tmpId are the two fields marked nullable; either one left null is omitted
	 * from the request, because org.json removes keys put with null.
	 */
	@Nullable public Integer fromGallery;
	public Integer sex;
	@Nullable public Integer tmpId;

	public SetSettings(){
		super();
		_T=5238;
		_CL="D\\Nedarbi__SetSettings";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		this.re=new Settings(jsonObject);
	};

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener ) {
		this.successListener=onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		// The other four fields are also boxed types, so any of them left unset disappears from
		// the JSON instead of being sent as a default.
		jsonObject.put("_t", this._T);
		jsonObject.put("age_from", this.age_from);
		jsonObject.put("age_to", this.age_to);
		jsonObject.put("frfr", this.frfr);
		jsonObject.put("fromGallery", this.fromGallery);
		jsonObject.put("sex", this.sex);
		jsonObject.put("tmpId", this.tmpId);
		return jsonObject;
	}
}
