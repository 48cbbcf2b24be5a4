/*
 * Sends settings values (age range, asking, fromGallery, hidden, location, sex, status and tmpId)
 * under "_t" 5946. _re sets re to null, so unlike GetSettings a success yields no result struct.
 */
package lv.zentabex.api.d.luste;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<ApiStruct> {

	public SetSettings() {
		super();
		this._T = 5946;
		this._CL = "D\\Luste__SetSettings";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("age_from", this.age_from);
		json.put("age_to", this.age_to);
		json.put("asking", this.asking);
		json.put("fromGallery", this.fromGallery);
		json.put("hidden", this.hidden);
		json.put("location", this.location);
		json.put("sex", this.sex);
		json.put("status", this.status);
		json.put("tmpId", this.tmpId);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = null;
	}

	/**
	 * No field is required by this class: each one is boxed or a String. Any field left null is
	 * omitted from the JSON because JSONObject.put removes a key whose value is null. For example,
	 * setting only hidden to true sends "_t" and hidden and nothing else beyond the base fields.
	 */
	public Integer age_from;
	public Integer age_to;
	public String asking;
	@Nullable
	public Integer fromGallery;
	public Boolean hidden;
	public String location;
	public Integer sex;
	public Integer status;
	@Nullable
	public Integer tmpId;

}
