/*
 * Maps a JSON object with "active", "caption" and "id" onto fields and serializes them back. The
 * constructors that take JSON set type code 4752 and call init, which checks "_t" unless noCheck
 * is set. cast returns null for a null object, a missing "_t" or another code.
 */
package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGroup extends ApiStruct {
    public Boolean active;
    public String caption;
    public Integer id;
    public UserGroup() {
            _T = 4752;
            _CL = "Account__UserGroup";
    }

    public boolean noCheck = false;
    public UserGroup(JSONObject jObj, boolean noCheck) throws Exception {
            _T = 4752;
            _CL = "Account__UserGroup";
            // Set before init so that init sees the flag and skips the type check.
            this.noCheck = noCheck;
            init(jObj);
    }

    public UserGroup(JSONObject jObj) throws Exception {
            _T = 4752;
            _CL = "Account__UserGroup";
            init(jObj);
    }

    static public UserGroup cast(JSONObject obj) throws Exception {
            if (obj == null || !obj.has("_t")) return null;
            int type = obj.optInt("_t");
            if (type == 4752)
                    return new UserGroup(obj);

            return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
            if (!this.noCheck)
            {
                if (obj.has("_t") && obj.optInt("_t") != _T)
                        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // A missing key or JSON null gives null rather than false.
            active = obj.isNull("active") ? null : obj.optBoolean("active");
            if (obj.has("caption") && !obj.isNull("caption"))
            {
                    caption = obj.optString("caption", null);
            }
            // optInt turns a missing or non-numeric "id" into 0, so id is never null after init.
            id = obj.optInt("id");

	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Null values are removed by put, so a null active or caption is absent from the output
        // while id is always written.
        obj.put("active", active);
        obj.put("caption", caption);
        obj.put("id", id);
        return obj;
	}
}
