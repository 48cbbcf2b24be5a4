/*
 * Requests a paged top list under type 5024, sending pg and a type string, and parses the reply
 * into Top.
 */
package lv.zentabex.api.d.lieldienas20;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas20.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<Top> {
	public static final String TYPE_ALL = "all";
	/**
	 * Type has source retention, so the compiler discards it; it has no members, and nothing in
	 * this class is annotated with it.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {}
	public static final String TYPE_FRIENDS = "friends";

	public Integer pg;
	/**
	 * Any string is accepted here, and nothing limits it to TYPE_ALL or TYPE_FRIENDS.
	 */
	public String type;

	public GetTop() {
		_T = 5024;
		_CL = "D\\Lieldienas20__GetTop";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new Top(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Top> successListener) {
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		//Main fields
		json.put("_t", _T);
		json.put("pg", pg);
		json.put("type", type);

		return json;
	}
}
