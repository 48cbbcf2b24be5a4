package lv.zentabex.api.news;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePageUserSettings extends ApiMethod<Status> {



	/**
	 * android and iphone are optional, and when left null they are omitted from the request. bid
	 * and groupId are expected to be set, though toJSON does not check them.
	 */
	@Nullable
	public Boolean android;

	public Integer bid;

	public Integer groupId;

	@Nullable
	public Boolean iphone;


	/**
	 * Construct new empty {@link SavePageUserSettings} object
	 */
	public SavePageUserSettings(){
		this._T = 3699;
		this._CL = "News__SavePageUserSettings";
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
	 * Cast {@link SavePageUserSettings} object to {@link JSONObject}. It used for requests
	 *
	 * @throws JSONException
	 * @return {@link JSONObject} instance
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();

		// This is set after super.toJSON, so 3699 replaces any "_t" the base object wrote.
		jsonObject.put("_t", this._T);

		jsonObject.put("android", this.android);


		jsonObject.put("bid", this.bid);


		jsonObject.put("groupId", this.groupId);


		jsonObject.put("iphone", this.iphone);


		return jsonObject;
	}

}
