package lv.zentabex.api.news;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.news.struct.BadgeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Badge extends ApiMethod<BadgeRe> {



	/**
	 * This is optional. When it is null, toJSON leaves "uid" out of the request, because put with
	 * a null value removes the key.
	 */
	@Nullable
	public Integer uid;


	/**
	 * Construct new empty {@link Badge} object
	 */
	public Badge(){
		this._T = 3227;
		this._CL = "News__Badge";
	}


	// Builds the response struct from the JSON reply
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new BadgeRe(jsonObject);
	}


	@Override
	public void setOnSuccessListener(@SuppressWarnings("TypeMayBeWeakened") OnSuccessListener<BadgeRe> listener) {
		this.successListener = listener;
	}


	/**
	 * Cast {@link Badge} object to {@link JSONObject}. It used for requests
	 *
	 * @throws JSONException
	 * @return {@link JSONObject} instance
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();

		// This is set after super.toJSON, so 3227 replaces any "_t" the base object wrote.
		jsonObject.put("_t", this._T);

		jsonObject.put("uid", this.uid);


		return jsonObject;
	}

}
