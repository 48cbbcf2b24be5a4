/*
 * Maps a JSON object with "phone" and "phoneNorm" string keys onto fields and serializes them
 * back. The constructors that take JSON set type code 967, then call init. init checks "_t" unless
 * noCheck is set, then copies each string only when present and not null. cast returns null for a
 * null object, a missing "_t" or another code.
 */
package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Phone extends ApiStruct {
    public String phone;
    public String phoneNorm;
    public Phone() {
            _T = 967;
            _CL = "Account__Phone";
    }

    public boolean noCheck = false;
    public Phone(JSONObject jObj, boolean noCheck) throws Exception {
            _T = 967;
            _CL = "Account__Phone";
            // Set before init so a non-matching "_t" is tolerated. The one-argument constructor
            // leaves the check on.
            this.noCheck = noCheck;
            init(jObj);
    }

    public Phone(JSONObject jObj) throws Exception {
            _T = 967;
            _CL = "Account__Phone";
            init(jObj);
    }

    static public Phone cast(JSONObject obj) throws Exception {
            if (obj == null || !obj.has("_t")) return null;
            int type = obj.optInt("_t");
            if (type == 967)
                    return new Phone(obj);

            return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
            if (!this.noCheck)
            {
                if (obj.has("_t") && obj.optInt("_t") != _T)
                        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // Guarding with has and isNull keeps the field null for both a missing key and JSON
            // null.
            if (obj.has("phone") && !obj.isNull("phone"))
            {
                    phone = obj.optString("phone", null);
            }
            if (obj.has("phoneNorm") && !obj.isNull("phoneNorm"))
            {
                    phoneNorm = obj.optString("phoneNorm", null);
            }

	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null field is removed by put, so it is absent from the output rather than serialized
        // as JSON null.
        obj.put("phone", phone);
        obj.put("phoneNorm", phoneNorm);
        return obj;
	}
}
