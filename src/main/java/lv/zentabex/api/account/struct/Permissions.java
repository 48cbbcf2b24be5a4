/*
 * Maps a JSON object holding three nested permission objects ("friendsList", "interests",
 * "messages") and an "invite" flag onto fields. The constructors that take JSON set type code 4744
 * and label "Account__Permissions", then call init. init checks "_t" unless noCheck is set, and
 * builds each nested object only when its key holds a non-null value. toJSON writes each nested
 * object through its own toJSON, and cast returns null instead of throwing on a mismatch.
 */
package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class shares its simple name with lv.zentabex.api.base.struct.Permissions. Importing that
 * class would clash with this declaration, so every use of it is fully qualified.
 */
public class Permissions extends ApiStruct {
    public lv.zentabex.api.base.struct.Permissions friendsList;
    public lv.zentabex.api.base.struct.Permissions interests;
    public Boolean invite;
    public lv.zentabex.api.base.struct.Permissions messages;
    public Permissions() {
            _T = 4744;
            _CL = "Account__Permissions";
    }

    public boolean noCheck = false;
    public Permissions(JSONObject jObj, boolean noCheck) throws Exception {
            _T = 4744;
            _CL = "Account__Permissions";
            // Must precede init, because init reads noCheck to decide whether a differing "_t"
            // throws.
            this.noCheck = noCheck;
            init(jObj);
    }

    public Permissions(JSONObject jObj) throws Exception {
            _T = 4744;
            _CL = "Account__Permissions";
            init(jObj);
    }

    static public Permissions cast(JSONObject obj) throws Exception {
            // An "_t" that optInt cannot read as a number becomes 0, which never matches 4744, so
            // such input also yields null.
            if (obj == null || !obj.has("_t")) return null;
            int type = obj.optInt("_t");
            if (type == 4744)
                    return new Permissions(obj);

            return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
            if (!this.noCheck)
            {
                if (obj.has("_t") && obj.optInt("_t") != _T)
                        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // Each nested key is guarded by has and isNull, so a missing key or JSON null leaves
            // the field null and builds no nested object.
            if (obj.has("friendsList") && !obj.isNull("friendsList"))
            {
                    friendsList = new lv.zentabex.api.base.struct.Permissions(obj.optJSONObject("friendsList"));
            }
            if (obj.has("interests") && !obj.isNull("interests"))
            {
                    interests = new lv.zentabex.api.base.struct.Permissions(obj.optJSONObject("interests"));
            }
            // A missing key or JSON null gives null, so callers can tell an absent flag from an
            // explicit false.
            invite = obj.isNull("invite") ? null : obj.optBoolean("invite");
            if (obj.has("messages") && !obj.isNull("messages"))
            {
                    messages = new lv.zentabex.api.base.struct.Permissions(obj.optJSONObject("messages"));
            }

	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // put with null removes the key, so any null nested field is left out of the JSON rather
        // than written as null.
        if (friendsList == null) obj.put("friendsList", friendsList);
		else obj.put("friendsList", friendsList.toJSON());
        if (interests == null) obj.put("interests", interests);
		else obj.put("interests", interests.toJSON());
        obj.put("invite", invite);
        if (messages == null) obj.put("messages", messages);
		else obj.put("messages", messages.toJSON());
        return obj;
	}
}
