package lv.zentabex.api.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account.SetNotificationSetting
 * Enable or disable notifications by transport.
 * Transport ids:
 * <ul>
 *     <li>{@link SetNotificationSetting#TRANSPORTID_SMS} - SMS</li>
 *     <li>{@link SetNotificationSetting#TRANSPORTID_EMAIL} - E-mail</li>
 *     <li>{@link SetNotificationSetting#TRANSPORTID_IPHONE} - iPhone</li>
 *     <li>{@link SetNotificationSetting#TRANSPORTID_ANDROID} - Android</li>
 *     <li>{@link SetNotificationSetting#TRANSPORTID_DESKTOP} - Desktop</li>
 * </ul>
 */
public class SetNotificationSetting extends ApiMethod<Status> {

    /**
    * Notification id.
    */
    public Integer id;
    /**
    * Whether notifications are enabled or disabled.
    */
    public Boolean enabled;
    /**
    * One of the TRANSPORTID_ constants.
    */
    public Integer transportId;

    public SetNotificationSetting() {
        // _T is written into the request as "_t" by toJSON below.
        _T = 3981;
        _CL = "Account__SetNotificationSetting";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The reply is parsed into a Status.
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // A null field leaves its key out, since put(String, Object) with null removes the mapping
        // instead of storing JSON null. Boxed values take that overload, so these puts never throw
        // on null.
        JSONObject m = super.toJSON();
        m.put("_t", _T);
        m.put("enabled", enabled);
        m.put("id", id);
        m.put("transportId", transportId);
        return m;
    }


    /**
    * Constants for the field "transportId".
    */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransportId {
    }
    /**
     * Raw ids sent in "transportId". No constant uses 5, so the ids are not contiguous.
     */
    public static final int TRANSPORTID_SMS = 1;
    public static final int TRANSPORTID_EMAIL = 2;
    public static final int TRANSPORTID_IPHONE = 3;
    public static final int TRANSPORTID_ANDROID = 4;
    public static final int TRANSPORTID_DESKTOP = 6;
}
