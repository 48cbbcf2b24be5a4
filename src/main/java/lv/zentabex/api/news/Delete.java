package lv.zentabex.api.news;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Delete extends ApiMethod<Status> {



	/**
	 * id is not marked Nullable, but toJSON does not check it. A null id is simply dropped from
	 * the request.
	 */
	public Long id;

	@Nullable
	public Integer uid;


	/**
	 * Construct new empty {@link Delete} object
	 */
	public Delete(){
		this._T = 2838;
		this._CL = "News__Delete";
	}


	// Builds the response struct from the JSON reply
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new Status(jsonObject);
	}


	@Override
	public void setOnSuccessListener(@SuppressWarnings("TypeMayBeWeakened") OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}


	/**
	 * Cast {@link Delete} object to {@link JSONObject}. It used for requests
	 *
	 * @throws JSONException
	 * @return {@link JSONObject} instance
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();

		// This is set after super.toJSON, so 2838 takes precedence over any "_t" the base object
		// wrote.
		jsonObject.put("_t", this._T);

		jsonObject.put("id", this.id);


		jsonObject.put("uid", this.uid);


		return jsonObject;
	}

}
