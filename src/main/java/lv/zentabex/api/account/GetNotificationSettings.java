/*
 * Sends an optional transportId with "_t" (3979) and parses the reply into NotificationSettings
 * stored in re. The nested TransportId annotation lists the accepted integer codes.
 */
package lv.zentabex.api.account;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.NotificationSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNotificationSettings extends ApiMethod<NotificationSettings> {

	@Nullable
	public Integer transportId;

	public GetNotificationSettings() {
		super();
		_T = 3979;
		_CL = "Account__GetNotificationSettings";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new NotificationSettings(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<NotificationSettings> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		// Passed as is, so a value such as 4 becomes "transportId": 4 and null removes the key.
		out.put("transportId", transportId);
		return out;
	}



	/**
	 * Source-retained, so it only guides lint where applied; the codes are 1, 2, 3, 4 and 6, with
	 * no 5, so 5 fails the check.
	 */
	@IntDef({TRANSPORTID_SMS, TRANSPORTID_EMAIL, TRANSPORTID_IPHONE, TRANSPORTID_ANDROID, TRANSPORTID_DESKTOP})
	@Retention(RetentionPolicy.SOURCE)
	public @interface TransportId {}

	public static final int TRANSPORTID_SMS = 1;
	public static final int TRANSPORTID_EMAIL = 2;
	public static final int TRANSPORTID_IPHONE = 3;
	public static final int TRANSPORTID_ANDROID = 4;
	public static final int TRANSPORTID_DESKTOP = 6;


}
