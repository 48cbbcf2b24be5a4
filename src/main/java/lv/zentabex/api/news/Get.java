package lv.zentabex.api.news;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.news.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Get extends ApiMethod<GetRe> {



	/**
	 * All three fields are optional. Any left null is omitted from the request, because put with
	 * null removes the key.
	 */
	@Nullable
	public Boolean all;


	@Nullable
	public Integer pg;


	@Nullable
	public Integer uid;


	/**
	 * Construct new empty {@link Get} object
	 */
	public Get(){
		this._T = 2824;
		this._CL = "News__Get";
	}


	// Builds the response struct from the JSON reply
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetRe(jsonObject);
	}


	@Override
	public void setOnSuccessListener(@SuppressWarnings("TypeMayBeWeakened") OnSuccessListener<GetRe> listener) {
		this.successListener = listener;
	}


	/**
	 * Cast {@link Get} object to {@link JSONObject}. It used for requests
	 *
	 * @throws JSONException
	 * @return {@link JSONObject} instance
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();

		// This is written after super.toJSON, so it overrides whatever "_t" the base object put.
		jsonObject.put("_t", this._T);

		jsonObject.put("all", this.all);


		jsonObject.put("pg", this.pg);


		jsonObject.put("uid", this.uid);


		return jsonObject;
	}

}
