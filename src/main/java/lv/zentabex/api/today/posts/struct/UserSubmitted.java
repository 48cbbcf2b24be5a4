/*
 * Maps a user-submitted post, with a category title, text, title and an embedded user, between a
 * JSONObject and public fields. Construction runs Base.init unchecked, sets type code 2069, then
 * runs init, which throws on a different "_t" unless noCheck is true. cast returns null for that
 * case, or when "_t" is absent.
 */
package lv.zentabex.api.today.posts.struct;

import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSubmitted extends Base {
    public String categoryTitle;
    public String text;
    public String title;
    public User user;

    public boolean noCheck=false;

    public UserSubmitted() {
        super();
        _T = 2069;
        _CL = "Today\\Posts__UserSubmitted";
    }
    public UserSubmitted(JSONObject src, boolean noCheck) throws Exception {
        super.noCheck=true;
        super.init(src);
        _T = 2069;
        _CL = "Today\\Posts__UserSubmitted";
        this.noCheck=noCheck;
        init(src);
    }
    public UserSubmitted(JSONObject src) throws Exception {
        super.noCheck=true;
        super.init(src);
        _T = 2069;
        _CL = "Today\\Posts__UserSubmitted";
        init(src);
    }
    public static UserSubmitted cast(JSONObject src) throws Exception {
        UserSubmitted obj=null;
        if (src!=null && src.has("_t")) {
            if (src.optInt("_t")!=2069) {
                return null;
            }
            obj = new UserSubmitted(src);
        }
        return obj;
    }

    @Override
    public void init(JSONObject src) throws Exception {
        if (src!=null) {
            if (!noCheck && src.has("_t") && src.optInt("_t")!=_T) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }

            // Strings are assigned only when present and not JSON null, so absent keys keep the
            // field's current value.
            if (src.has("categoryTitle") && !src.isNull("categoryTitle")) {categoryTitle = src.optString("categoryTitle", null);}
            if (src.has("text") && !src.isNull("text")) {text = src.optString("text", null);}
            if (src.has("title") && !src.isNull("title")) {title = src.optString("title", null);}
            if (src.has("user") && !src.isNull("user")) { user = User.cast(src.optJSONObject("user")); }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("categoryTitle", categoryTitle);
        json.put("text", text);
        json.put("title", title);
        // The cast to String picks the Object overload of put, and a null value removes the key,
        // so a missing user is left out rather than written as JSON null.
        if (user == null) { json.put("user", (String)null); } else { json.put("user", user.toJSON()); }


        return json;
    }
}
