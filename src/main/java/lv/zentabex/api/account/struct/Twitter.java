/*
 * Maps a JSON object with "image", "username", a nested "permissions" and four boolean flags onto
 * fields. toJSON writes these fields back, turning the nested permissions object into JSON through
 * its own toJSON. The constructors that take JSON set type code 1026 and call init, which rejects
 * a different "_t" unless noCheck is set. cast offers a lenient path that returns null instead of
 * throwing; for example, {"_t":1027} gives null.
 */
package lv.zentabex.api.account.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Twitter extends ApiStruct {
    public String image;
    public lv.zentabex.api.base.struct.Permissions permissions;
    public Boolean sayPosts;
    public Boolean sayRecommends;
    public Boolean twitterPosts;
    public Boolean twitterRetweets;
    public String username;
    public Twitter() {
            _T = 1026;
            _CL = "Account__Twitter";
    }

    public boolean noCheck = false;
    public Twitter(JSONObject jObj, boolean noCheck) throws Exception {
            _T = 1026;
            _CL = "Account__Twitter";
            // Field initializers have already set noCheck to false, so it is assigned here before
            // init reads it.
            this.noCheck = noCheck;
            init(jObj);
    }

    public Twitter(JSONObject jObj) throws Exception {
            _T = 1026;
            _CL = "Account__Twitter";
            init(jObj);
    }

    static public Twitter cast(JSONObject obj) throws Exception {
            if (obj == null || !obj.has("_t")) return null;
            int type = obj.optInt("_t");
            if (type == 1026)
                    return new Twitter(obj);

            return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
            if (!this.noCheck)
            {
                // Passes when "_t" is absent. Only a present, different code throws.
                if (obj.has("_t") && obj.optInt("_t") != _T)
                        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            if (obj.has("image") && !obj.isNull("image"))
            {
                    image = obj.optString("image", null);
            }
            // Built only for a present non-null value. Otherwise permissions stays null and toJSON
            // leaves the key out.
            if (obj.has("permissions") && !obj.isNull("permissions"))
            {
                    permissions = new lv.zentabex.api.base.struct.Permissions(obj.optJSONObject("permissions"));
            }
            // For all four flags, a missing key or JSON null gives null, and a value optBoolean
            // cannot read as a boolean gives false. For example, {"sayPosts":true} sets sayPosts
            // to true and leaves the other three null.
            sayPosts = obj.isNull("sayPosts") ? null : obj.optBoolean("sayPosts");
            sayRecommends = obj.isNull("sayRecommends") ? null : obj.optBoolean("sayRecommends");
            twitterPosts = obj.isNull("twitterPosts") ? null : obj.optBoolean("twitterPosts");
            twitterRetweets = obj.isNull("twitterRetweets") ? null : obj.optBoolean("twitterRetweets");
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
        obj.put("image", image);
        // put with a null value removes the key, so a null permissions does not appear in the
        // output.
        if (permissions == null) obj.put("permissions", permissions);
		else obj.put("permissions", permissions.toJSON());
        obj.put("sayPosts", sayPosts);
        obj.put("sayRecommends", sayRecommends);
        obj.put("twitterPosts", twitterPosts);
        obj.put("twitterRetweets", twitterRetweets);
        // A null username is likewise dropped rather than written as JSON null.
        obj.put("username", username);
        return obj;
	}
}
