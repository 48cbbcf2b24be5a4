/*
 * Describes a link with a title and an associated user, decoded from a JSON object tagged 127 and
 * encoded back. init reads the flat fields directly and passes the nested "user" object to
 * User.cast. toJSON mirrors this by nesting user.toJSON() when a user is present. noCheck is
 * assigned before init runs, so the tag check sees it.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class With extends ApiStruct {

    public String link;

    public String title;

    public Integer uid;

    public User user;

    public boolean noCheck = false;

    public With() {
        super();
        _T = 127;
        _CL = "Say__With";
    }

    public With(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 127;
        _CL = "Say__With";
        this.noCheck = noCheck;
        init(obj);
    }

    public With(JSONObject obj) throws Exception {
        super();
        _T = 127;
        _CL = "Say__With";
        init(obj);
    }

    public static With cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 127) return null;
            return new With(obj);
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
        if (!noCheck && (obj.has("_t") && obj.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (obj.has("link") && !obj.isNull("link")) {
            this.link = obj.optString("link", null);
        }
        if (obj.has("title") && !obj.isNull("title")) {
            this.title = obj.optString("title", null);
        }
        // Unlike link and title, uid is overwritten on every init: a missing "uid" becomes 0.
        this.uid = obj.optInt("uid");
        if (obj.has("user") && !obj.isNull("user")) {
            this.user = User.cast(obj.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("link", link);
        json.put("title", title);
        json.put("uid", uid);
        // A null user goes to put as null, which removes the key, so it is never dereferenced and
        // is left out of the output.
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }

}
