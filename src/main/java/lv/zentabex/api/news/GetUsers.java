package lv.zentabex.api.news;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.news.struct.GetUsersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUsers extends ApiMethod<GetUsersRe> {



	/**
	 * Unlike pg and uid, this is not marked Nullable, yet toJSON does not check it. A null id is
	 * just left out.
	 */
	public Long id;

	@Nullable
	public Integer pg;

	@Nullable
	public Integer uid;


	/**
	 * Construct new empty {@link GetUsers} object
	 */
	public GetUsers(){
		this._T = 2837;
		this._CL = "News__GetUsers";
	}


	// Builds the response struct from the JSON reply
	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		re = new GetUsersRe(jsonObject);
	}


	@Override
	public void setOnSuccessListener(@SuppressWarnings("TypeMayBeWeakened") OnSuccessListener<GetUsersRe> listener) {
		this.successListener = listener;
	}


	/**
	 * Cast {@link GetUsers} object to {@link JSONObject}. It used for requests
	 *
	 * @throws JSONException
	 * @return {@link JSONObject} instance
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();

		// This is set after super.toJSON, so 2837 replaces any "_t" the base object wrote.
		jsonObject.put("_t", this._T);

		jsonObject.put("id", this.id);


		jsonObject.put("pg", this.pg);


		jsonObject.put("uid", this.uid);


		return jsonObject;
	}

}
