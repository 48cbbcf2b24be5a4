/*
 * Builds the request that sends settings values and parses the reply into a Settings object held
 * in re. The constructor fixes the type code and class name, and toJSON adds those values to the
 * base JSON, with images as a nested object.
 */
package lv.zentabex.api.d.pukainasspeles;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.SetImage;
import lv.zentabex.api.d.pukainasspeles.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {

	public SetSettings() {
		_T = 5282;
		_CL = "D\\Pukainasspeles__SetSettings";
	}

	@Override
	public void _re(JSONObject object) throws Exception {
		re = new Settings(object);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Settings> listener) {
		successListener = listener;
	}

	public Integer age_from;
	public Integer age_to;
	public Boolean frfr;
	public Boolean hidden;
	/**
	 * Each entry is written under its key's decimal string, so key 3 becomes "3". Keys and values
	 * must be non-null because toString and toJSON are called on them.
	 */
	public Map<Integer, SetImage> images = new HashMap<Integer, SetImage>();
	public Integer sex;

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject resp = super.toJSON();
		resp.put("_t", _T);

		resp.put("age_from", age_from);
		resp.put("age_to", age_to);
		resp.put("frfr", frfr);
		resp.put("hidden", hidden);
    	JSONObject imagesObj = new JSONObject();
        for(Map.Entry<Integer, SetImage> entry : images.entrySet()) {
        	imagesObj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        resp.put("images", imagesObj);
		resp.put("sex", sex);
		return resp;
	}
}
