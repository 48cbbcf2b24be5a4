/*
 * Converts a calendar user entry, three flags and a user object, between JSON and fields. The
 * constructors set the tag and label and call init, and cast accepts only tag 865. init checks
 * "_t" unless noCheck is set, reads the flags and builds the user object. toJSON writes the same
 * keys onto the superclass output.
 */
package lv.zentabex.api.calendar.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class UserItem extends ApiStruct {

    public Boolean canSendGift;
    public Boolean hasBirthday;
    public Boolean hasNameday;
    public UserDefault user;

    public boolean noCheck = false;

    public UserItem(){
        this._T = 865;
        this._CL = "Calendar__UserItem";
    }

    public UserItem(@Nullable JSONObject obj, boolean noCheck) throws Exception {
        this._T = 865;
        this._CL = "Calendar__UserItem";
        this.noCheck = noCheck;

        init(obj);
    }

    public UserItem(@Nullable JSONObject obj) throws Exception {
        this._T = 865;
        this._CL = "Calendar__UserItem";

        init(obj);
    }

    @Nullable
    public static UserItem cast(@Nullable JSONObject obj) throws Exception {
        UserItem res = null;

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 865) return null;
            res = new UserItem(obj);
        }

        return res;
    }

    public void init(@Nullable JSONObject obj) throws Exception {
        if (obj == null) return;

        if (!noCheck && obj.has("_t") && obj.optInt("_t") != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // The flags are always overwritten: a missing or null key gives null, and a value that is
        // neither a boolean nor a "true"/"false" string gives false.
        this.canSendGift = obj.isNull("canSendGift") ? null : obj.optBoolean("canSendGift");
        this.hasBirthday = obj.isNull("hasBirthday") ? null : obj.optBoolean("hasBirthday");
        this.hasNameday = obj.isNull("hasNameday") ? null : obj.optBoolean("hasNameday");
        // user is built only for a present, non-null key, so otherwise it keeps its earlier value.
        if (obj.has("user") && !obj.isNull("user")) this.user = new UserDefault(obj.optJSONObject("user"));
    }

    @Override
    @NonNull
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", this._T);

        // Null flags are dropped from the output because org.json's put removes the key for a null
        // value.
        res.put("canSendGift", this.canSendGift);
        res.put("hasBirthday", this.hasBirthday);
        res.put("hasNameday", this.hasNameday);
        if (this.user == null) res.put("user", this.user);
        else res.put("user", this.user.toJSON());

        return res;
    }

}
