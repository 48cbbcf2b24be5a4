/*
 * Maps a JSON object with "admins", "description", "followers", "important" and a nested "user"
 * onto fields, and serializes them back. The constructors that take JSON set type code 5777 and
 * call init, which checks "_t" unless noCheck is set. The nested user goes through User.cast
 * rather than a constructor. toJSON calls the user's toJSON when a user is set.
 */
package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class RelatedAccount extends ApiStruct {
    public Integer admins;
    public String description;
    public Integer followers;
    public Boolean important;
    public User user;
    public RelatedAccount() {
            _T = 5777;
            _CL = "Account__RelatedAccount";
    }

    public boolean noCheck = false;
    public RelatedAccount(JSONObject jObj, boolean noCheck) throws Exception {
            _T = 5777;
            _CL = "Account__RelatedAccount";
            this.noCheck = noCheck;
            init(jObj);
    }

    public RelatedAccount(JSONObject jObj) throws Exception {
            _T = 5777;
            _CL = "Account__RelatedAccount";
            init(jObj);
    }

    static public RelatedAccount cast(JSONObject obj) throws Exception {
            if (obj == null || !obj.has("_t")) return null;
            int type = obj.optInt("_t");
            if (type == 5777)
                    return new RelatedAccount(obj);

            return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
            if (!this.noCheck)
            {
                if (obj.has("_t") && obj.optInt("_t") != _T)
                        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // optInt gives 0 for a missing or non-numeric value, so admins, and followers below,
            // are 0 rather than null after init.
            admins = obj.optInt("admins");
            if (obj.has("description") && !obj.isNull("description"))
            {
                    description = obj.optString("description", null);
            }
            followers = obj.optInt("followers");
            // A missing key or JSON null leaves important null. A value optBoolean cannot read as
            // a boolean gives false.
            important = obj.isNull("important") ? null : obj.optBoolean("important");
            if (obj.has("user") && !obj.isNull("user"))
            {
                    // Built through User.cast, so the user value depends on what that method
                    // returns for this object.
                    user = User.cast(obj.optJSONObject("user"));
            }

	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("admins", admins);
        obj.put("description", description);
        obj.put("followers", followers);
        obj.put("important", important);
        // A null user is dropped by put, so the output has no "user" key.
        if (user == null) obj.put("user", user);
		else obj.put("user", user.toJSON());
        return obj;
	}
}
