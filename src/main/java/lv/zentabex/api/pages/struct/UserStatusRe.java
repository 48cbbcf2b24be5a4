/*
 * Carries a single status string to and from JSON under type tag 259. cast returns an instance
 * only when "_t" is 259, and init rejects a differing "_t" unless noCheck was set by the
 * two-argument constructor.
 */
package lv.zentabex.api.pages.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class UserStatusRe extends ApiStruct
{
    public String status;

    public boolean noCheck = false;

    public UserStatusRe() {
        _T = 259;
        _CL = "Pages__UserStatusRe";
    }

    public UserStatusRe(JSONObject msg, boolean noCheck) throws Exception {
        _T = 259;
        _CL = "Pages__UserStatusRe";
        this.noCheck = noCheck;
        this.init(msg);
    }

    public UserStatusRe(JSONObject msg) throws Exception {
        _T = 259;
        _CL = "Pages__UserStatusRe";
        init(msg);
    }

    public static UserStatusRe cast(JSONObject response) throws Exception {
        if (response != null) {
            if (response.has("_t")) {
                if (response.optInt("_t") == 259) {
                    return new UserStatusRe(response);
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    public void init(JSONObject msg) throws Exception {
        if (msg == null) {
            return;
        }

        // Check for UnExcpected error !!!!!!!!!!!!!!!
        if (!noCheck && (msg.has("_t") && msg.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // If "status" is missing or null, an earlier value is kept rather than cleared, so reusing
        // an object across init calls can leave a stale status.
        if (msg.has("status") && !msg.isNull("status")) {
            status = msg.optString("status", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", _T);
        // A null status is dropped from the output, since put with null removes the key.
        obj.put("status", this.status);

        return obj;
    }
}
