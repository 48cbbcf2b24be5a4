/*
 * Sends an age range, noFr, sex and an optional type under "_t" 5953, and parses the reply into a
 * Status stored in re.
 */
package lv.zentabex.api.d.luste;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMega extends ApiMethod<Status> {

	public SendMega() {
		super();
		this._T = 5953;
		this._CL = "D\\Luste__SendMega";
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("age_from", this.age_from);
		json.put("age_to", this.age_to);
		json.put("noFr", this.noFr);
		json.put("sex", this.sex);
		json.put("type", this.type);
		return json;
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		this.re = new Status(json);
	}

	/**
	 * Values are written exactly as given, with no range check in this class, so an age_from
	 * larger than age_to reaches the request unchanged. Any field left null, not only type, is
	 * omitted from the JSON.
	 */
	public Integer age_from;
	public Integer age_to;
	public Boolean noFr;
	public Integer sex;
	@Nullable
	public Integer type;

}
