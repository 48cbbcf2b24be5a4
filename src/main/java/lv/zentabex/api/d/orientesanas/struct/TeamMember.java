/*
 * Holds one team member read from JSON: a phone string, a status string and a nested User, written
 * back by toJSON with "_t" 2155. init stores whatever status string arrives and does not compare
 * it against the STATUS_ constants.
 */
package lv.zentabex.api.d.orientesanas.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamMember extends ApiStruct {

//Status constants
    public static final String STATUS_MEMBER = "member";
    public static final String STATUS_OWNER = "owner";
    public static final String STATUS_PENDING = "pending";

    public String phone;
    /**
     * Holds the raw "status" string, or null when the key is missing.
     */
    public @TeamMember.Status
    String status;
    public User user;

    /**
     * The annotation has source retention and no members, so nothing of it remains at runtime and
     * it adds no check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    public TeamMember() {
        _T = 2155;
        _CL = "D\\Orientesanas__TeamMember";
    }

    public TeamMember(JSONObject JSON, boolean noCheck) throws Exception {
        _T = 2155;
        _CL = "D\\Orientesanas__TeamMember";

        // noCheck is assigned before init so the "_t" check sees it.
        this.noCheck = noCheck;
        init(JSON);
    }

    public TeamMember(JSONObject JSON) throws Exception {
        _T = 2155;
        _CL = "D\\Orientesanas__TeamMember";

        init(JSON);
    }

    public static TeamMember cast(JSONObject JSON) throws Exception {
        TeamMember x = null;

        // Builds a TeamMember only when "_t" is present and equals 2155. Otherwise it returns
        // null.
        if (JSON != null && JSON.has("_t")) {
            if (JSON.optInt("_t") != 2155) {
                return null;
            } else {
                x = new TeamMember(JSON);
            }
        }

        return x;
    }

    public boolean noCheck;

    public void init(JSONObject JSON) throws Exception {
        if (JSON == null) {
            return;
        }


        // A differing "_t" throws unless noCheck is set. An absent "_t" is accepted.
        if (!noCheck && JSON.has("_t") && JSON.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // phone and status are assigned only when present and non-null, so absent keys leave them
        // null on a fresh object.
        if (JSON.has("phone") && !JSON.isNull("phone")) {
            this.phone = JSON.optString("phone", null);
        }

        if (JSON.has("status") && !JSON.isNull("status")) {
            this.status = JSON.optString("status", null);
        }

        if (JSON.has("user") && !JSON.isNull("user")) {
            // The nested user goes through User.cast rather than a constructor.
            this.user = User.cast(JSON.optJSONObject("user"));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);

        ret.put("phone", this.phone);

        ret.put("status", this.status);

        // A null user leaves the "user" key out, since JSONObject.put removes a key given null.
        ret.put("user", this.user == null ? this.user : this.user.toJSON());

        return ret;
    }


}
