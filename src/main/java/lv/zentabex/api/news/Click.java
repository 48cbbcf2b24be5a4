package lv.zentabex.api.news;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Click extends ApiMethod<ApiStruct> {



	public Long id;

	@Nullable
	public Integer uid;


	/**
	 * Construct new empty {@link Click} object
	 */
	public Click(){
		this._T = 2828;
		this._CL = "News__Click";
	}


	// This method has no response struct
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		// Any reply body is ignored and nothing is parsed from it.
		re = null;
	}


	@Override
	public void setOnSuccessListener(@SuppressWarnings("TypeMayBeWeakened") OnSuccessListener<ApiStruct> listener) {
		this.successListener = listener;
	}


	/**
	 * Cast {@link Click} object to {@link JSONObject}. It used for requests
	 *
	 * @throws JSONException
	 * @return {@link JSONObject} instance
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();

		// This is written after super.toJSON, so 2828 replaces any "_t" the base object set.
		jsonObject.put("_t", this._T);

		// A null id or uid is omitted from the request, since put drops keys with null values.
		jsonObject.put("id", this.id);


		jsonObject.put("uid", this.uid);


		return jsonObject;
	}

}
