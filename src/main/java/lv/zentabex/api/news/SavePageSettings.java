package lv.zentabex.api.news;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePageSettings extends ApiMethod<Status> {



	/**
	 * None of these fields is marked Nullable, but toJSON does not enforce them. A null one is
	 * dropped from the request, because put removes null-valued keys.
	 */
	public Integer bid;

	public Boolean email;

	public Integer groupId;

	public Boolean skip;


	/**
	 * Construct new empty {@link SavePageSettings} object
	 */
	public SavePageSettings(){
		this._T = 3698;
		this._CL = "News__SavePageSettings";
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
	 * Cast {@link SavePageSettings} object to {@link JSONObject}. It used for requests
	 *
	 * @throws JSONException
	 * @return {@link JSONObject} instance
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject = super.toJSON();

		// This is written after super.toJSON, so 3698 wins over any "_t" already set.
		jsonObject.put("_t", this._T);

		jsonObject.put("bid", this.bid);


		jsonObject.put("email", this.email);


		jsonObject.put("groupId", this.groupId);


		jsonObject.put("skip", this.skip);


		return jsonObject;
	}

}
