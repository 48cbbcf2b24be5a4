/*
 * Builds a request tagged 5231 that sends fid and an optional from string and reads the reply into
 * a Mole. toJSON writes the tag and both fields, and _re builds re from the received object.
 */
package lv.zentabex.api.d.nedarbi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nedarbi.struct.Mole;

import org.json.JSONException;
import org.json.JSONObject;

public class Hit extends ApiMethod<Mole>{
	public Integer fid;
	/**
	 * Marked nullable; when from is null, org.json removes the key, so the request goes out
	 * without "from".
	 */
	@Nullable public String from;

	public Hit(){
		super();
		_T=5231;
		_CL="D\\Nedarbi__Hit";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		this.re=new Mole(jsonObject);
	};

	@Override
	public void setOnSuccessListener(OnSuccessListener<Mole> onSuccessListener ) {
		this.successListener=onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		jsonObject.put("_t", this._T);
		// fid is not marked nullable, yet a null fid is dropped from the JSON in the same way as
		// from.
		jsonObject.put("fid", this.fid);
		jsonObject.put("from", this.from);
		return jsonObject;
	}
}
