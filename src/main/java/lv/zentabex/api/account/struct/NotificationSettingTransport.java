/*
 * Maps a JSON object with "enabled" and "id" onto two fields, and serializes them back. The
 * constructors that take JSON set type code 3980, then call init, which checks "_t" unless noCheck
 * is set. cast returns null for a null object, a missing "_t" or a different code. Named integer
 * constants and a source-only annotation sit beside the mapping code.
 */
package lv.zentabex.api.account.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSettingTransport extends ApiStruct {
    public Boolean enabled;
    public Integer id;
    public NotificationSettingTransport() {
            _T = 3980;
            _CL = "Account__NotificationSettingTransport";
    }

    public boolean noCheck = false;
    public NotificationSettingTransport(JSONObject jObj, boolean noCheck) throws Exception {
            _T = 3980;
            _CL = "Account__NotificationSettingTransport";
            // Assigned before init because the field initializer has already set false, and init
            // reads this flag.
            this.noCheck = noCheck;
            init(jObj);
    }

    public NotificationSettingTransport(JSONObject jObj) throws Exception {
            _T = 3980;
            _CL = "Account__NotificationSettingTransport";
            init(jObj);
    }

    static public NotificationSettingTransport cast(JSONObject obj) throws Exception {
            if (obj == null || !obj.has("_t")) return null;
            int type = obj.optInt("_t");
            if (type == 3980)
                    return new NotificationSettingTransport(obj);

            return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
            if (!this.noCheck)
            {
                if (obj.has("_t") && obj.optInt("_t") != _T)
                        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // A missing key or JSON null gives null. A present value that optBoolean cannot read
            // as a boolean gives false.
            enabled = obj.isNull("enabled") ? null : obj.optBoolean("enabled");
            // Unlike enabled, a missing or non-numeric "id" becomes 0, not null.
            id = obj.optInt("id");

	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("enabled", enabled);
        obj.put("id", id);
        return obj;
	}
    /**
     * With SOURCE retention, the compiler discards this annotation, so it cannot be read by
     * reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Id{}
    public static final int ID_SMS = 1;
    public static final int ID_EMAIL = 2;
    public static final int ID_IPHONE = 3;
    public static final int ID_ANDROID = 4;
    public static final int ID_DESKTOP = 6;
}
