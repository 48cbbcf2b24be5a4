/*
 * Sends one integer under "value" with "_t" (1494) and parses the reply into a Status stored in
 * re. The nested Value annotation names the three codes the field takes.
 */
package lv.zentabex.api.account;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveMentionsSettings extends ApiMethod<Status> {

	/**
	 * Codes are VALUE_AUTO (0), VALUE_MANUAL (1) and VALUE_DISABLED (2); null leaves "value" out
	 * of the request.
	 */
	public Integer value; // 0,1,2

	public SaveMentionsSettings() {
		super();
		_T = 1494;
		_CL = "Account__SaveMentionsSettings";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new Status(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// A value of 2 is sent as "value": 2, i.e. VALUE_DISABLED.
		out.put("value", value);
		return out;
	}



	/**
	 * Source-retained, so it has no effect at runtime and checks only places where it is applied.
	 */
	@IntDef({VALUE_AUTO, VALUE_MANUAL, VALUE_DISABLED})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Value {}

	public static final int VALUE_AUTO = 0;
	public static final int VALUE_MANUAL = 1;
	public static final int VALUE_DISABLED = 2;

}
