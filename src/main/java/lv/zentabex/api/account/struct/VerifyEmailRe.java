/*
 * Maps a JSON object with "newEmail" and "oldEmail" string keys onto fields and serializes them
 * back. The constructors that take JSON set type code 4854, then call init. init rejects a
 * different "_t" unless noCheck is set, then copies each string that is present and not null. cast
 * returns null instead of throwing when the object is null, lacks "_t" or carries another code.
 */
package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyEmailRe extends ApiStruct {
    public String newEmail;
    public String oldEmail;
    public VerifyEmailRe() {
            _T = 4854;
            _CL = "Account__VerifyEmailRe";
    }

    public boolean noCheck = false;
    public VerifyEmailRe(JSONObject jObj, boolean noCheck) throws Exception {
            _T = 4854;
            _CL = "Account__VerifyEmailRe";
            // Assigned before init because init reads this flag, and the field initializer has
            // already set it to false.
            this.noCheck = noCheck;
            init(jObj);
    }

    public VerifyEmailRe(JSONObject jObj) throws Exception {
            _T = 4854;
            _CL = "Account__VerifyEmailRe";
            init(jObj);
    }

    static public VerifyEmailRe cast(JSONObject obj) throws Exception {
            if (obj == null || !obj.has("_t")) return null;
            int type = obj.optInt("_t");
            if (type == 4854)
                    return new VerifyEmailRe(obj);

            return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
            if (!this.noCheck)
            {
                // The message reports this class's own code, 4854, not the code found in the JSON.
                if (obj.has("_t") && obj.optInt("_t") != _T)
                        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // Guarding with has and isNull leaves the field null for a missing key or JSON null.
            if (obj.has("newEmail") && !obj.isNull("newEmail"))
            {
                    newEmail = obj.optString("newEmail", null);
            }
            if (obj.has("oldEmail") && !obj.isNull("oldEmail"))
            {
                    oldEmail = obj.optString("oldEmail", null);
            }

	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // put removes the key for a null value, so an unset email is left out of the output.
        obj.put("newEmail", newEmail);
        obj.put("oldEmail", oldEmail);
        return obj;
	}
}
