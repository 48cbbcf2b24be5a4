/*
 * Maps a JSON object with "active", "image", "permissions" and "username" keys onto public fields,
 * and writes those fields back out as JSON. Every constructor first sets type code 1027 and class
 * label "Account__Instagram". The constructors that take JSON then call init, which rejects a
 * different "_t" unless noCheck is set. cast is the lenient entry point: it returns null instead
 * of throwing. toJSON turns the nested permissions object into JSON through that object's own
 * toJSON.
 */
package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Instagram extends ApiStruct {
    public Boolean active;
    public String image;
    public lv.zentabex.api.base.struct.Permissions permissions;
    public String username;
    public Instagram() {
            _T = 1027;
            _CL = "Account__Instagram";
    }

    public boolean noCheck = false;
    public Instagram(JSONObject jObj, boolean noCheck) throws Exception {
            _T = 1027;
            _CL = "Account__Instagram";
            // Field initializers run before the constructor body, so noCheck must be assigned
            // here, before init, for the type check to be skipped.
            this.noCheck = noCheck;
            init(jObj);
    }

    public Instagram(JSONObject jObj) throws Exception {
            _T = 1027;
            _CL = "Account__Instagram";
            init(jObj);
    }

    static public Instagram cast(JSONObject obj) throws Exception {
            // Returns null for a null object, a missing "_t" or a different code. For example,
            // {"_t":1026} gives null and {"_t":1027} gives a populated Instagram.
            if (obj == null || !obj.has("_t")) return null;
            int type = obj.optInt("_t");
            if (type == 1027)
                    return new Instagram(obj);

            return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
            if (!this.noCheck)
            {
                // Throws only when "_t" is present and differs from 1027. JSON with no "_t"
                // passes, and so does any JSON when noCheck is true.
                if (obj.has("_t") && obj.optInt("_t") != _T)
                        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // isNull is true for a missing key and for JSON null alike, so both leave active null
            // rather than false.
            active = obj.isNull("active") ? null : obj.optBoolean("active");
            if (obj.has("image") && !obj.isNull("image"))
            {
                    image = obj.optString("image", null);
            }
            if (obj.has("permissions") && !obj.isNull("permissions"))
            {
                    permissions = new lv.zentabex.api.base.struct.Permissions(obj.optJSONObject("permissions"));
            }
            if (obj.has("username") && !obj.isNull("username"))
            {
                    username = obj.optString("username", null);
            }

	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("active", active);
        obj.put("image", image);
        // org.json's put removes the key when the value is null, so a null permissions is left out
        // of the output instead of being written as JSON null.
        if (permissions == null) obj.put("permissions", permissions);
		else obj.put("permissions", permissions.toJSON());
        obj.put("username", username);
        return obj;
	}
}
