package lv.zentabex.api.d.pudele20.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pudele20 user entry with type code 4886, wrapping a users-package User under "user".
 */
public class User extends ApiStruct {
    public boolean noCheck = false;

    public User(JSONObject source, boolean noCheck) throws Exception {
        this._T = 4886;
        this._CL = "D\\Pudele20__User";
        this.noCheck = noCheck;

        init(source);
    }

    public User(JSONObject source) throws Exception {
        this._T = 4886;
        this._CL = "D\\Pudele20__User";

        init(source);
    }

    public User() {
        this._T = 4886;
        this._CL = "D\\Pudele20__User";
    }

    public static User cast(JSONObject value) throws Exception {
        if (value == null) return null;
        if (!value.has("_t")) return null;

        int recivedCode = value.optInt("_t");
        if (recivedCode != 4886) return null;

        return new User(value);
    }

    public void init(JSONObject source) throws Exception {
        if (source == null) return;

        if (!this.noCheck) {
            if (source.has("_t") && (source.optInt("_t") != this._T)) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // isNull is true for a missing key as well as for JSON null, so an absent avatar stays
        // null. A non-numeric value becomes 0.
        this.avatar = source.isNull("avatar") ? null : source.optInt("avatar");

        // An absent kissed stays null in the same way. A non-boolean value becomes false.
        this.kissed = source.isNull("kissed") ? null : source.optBoolean("kissed");
        // An absent or null nick leaves any earlier value in place rather than clearing it.
        if (source.has("nick") && !source.isNull("nick")) {
            this.nick = source.optString("nick", null);
        }

        if (source.has("user") && !source.isNull("user")) {
            // Uses the users-package cast, not this package's User, which has the same simple
            // name.
            this.user = lv.zentabex.api.users.struct.User.cast(source.optJSONObject("user"));
        }

    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        // org.json removes a key put with a null value, so null fields are left out of the output
        // rather than written as JSON null.
        result.put("avatar", this.avatar);
        result.put("kissed", this.kissed);
        result.put("nick", this.nick);
        if (this.user == null) {
            result.put("user", this.user);
        } else {
            result.put("user", this.user.toJSON());
        }

        return result;
    }

    @Nullable
    public Integer avatar;
    @Nullable
    public Boolean kissed;
    @Nullable
    public String nick;
    /**
     * Fully qualified because this class shares the simple name User.
     */
    public lv.zentabex.api.users.struct.User user;
}
