/*
 * Pairs a User with a FriendsRe value under the key "common", reading both from a JSON object
 * tagged 2893 and writing them back in toJSON. The nested user goes through User.cast, so its own
 * "_t" picks which User class is built.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PYMKMainItem extends ApiStruct {
    public FriendsRe common;
    public User user;

    public boolean noCheck = false;

    public PYMKMainItem() {
        super();
        _T = 2893;
        _CL = "Users__PYMKMainItem";
    }

    public PYMKMainItem(@Nullable JSONObject src, boolean noCheck) throws Exception {
        super();
        _T = 2893;
        _CL = "Users__PYMKMainItem";

        this.noCheck = noCheck;
        init(src);
    }

    public PYMKMainItem(@Nullable JSONObject src) throws Exception {
        super();
        _T = 2893;
        _CL = "Users__PYMKMainItem";

        init(src);
    }

    @Nullable
    public static PYMKMainItem cast(@Nullable JSONObject src) throws Exception {
        if(src != null && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != 2893) return null;
        } else return null;

        return new PYMKMainItem(src);
    }

    public void init(@Nullable JSONObject src) throws Exception{
        if(src == null) return;

        if(!noCheck && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Nested objects are only parsed when the key holds a non-null value; otherwise common and
        // user keep whatever they held.
        if(src.has("common") && !src.isNull("common")) common = new FriendsRe(src.optJSONObject("common"));

        // If the nested object lacks "_t" or carries a tag User.cast does not map, user becomes
        // null rather than an exception being thrown.
        if(src.has("user") && !src.isNull("user")) user = User.cast(src.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        // With Android's org.json, put with a null value removes the key, so an unset common or
        // user is left out of the output.
        if(common == null) json.put("common", common); else json.put("common", common.toJSON());

        if(user == null) json.put("user", user); else json.put("user", user.toJSON());

        return json;
    }
}
