/*
 * Maps one record made of created, exists, a Long id, uid and an optional nested User between JSON
 * and fields. init verifies "_t" unless noCheck is set, then fills the fields. toJSON writes the
 * fields back, nesting the user through its own toJSON.
 */
package lv.zentabex.api.say.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Rec extends ApiStruct
{

    public Integer created;
    public Boolean exists;
    public Long id;
    public Integer uid;
    @Nullable
    public User user;
    public boolean noCheck = false;

    public Rec()
    {
        _T = 109;
        _CL = "Say__Rec";
    }

    public Rec(JSONObject data, boolean noCheck) throws Exception
    {
        _T = 109;
        _CL = "Say__Rec";
        this.noCheck = noCheck;
        init(data);
    }

    public Rec(JSONObject data) throws Exception
    {
        _T = 109;
        _CL = "Say__Rec";
        init(data);
    }

    public static Rec cast(JSONObject data) throws Exception
    {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 109) {
                return null;
            }
            return new Rec(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null)
            return;
        if (noCheck == false && data.has("_t") && data.optInt("_t") != _T)
        {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        created = data.optInt("created");
        // exists stays null for a missing or JSON-null key instead of defaulting to false.
        exists = (data.isNull("exists") ? null : data.optBoolean("exists"));
        // id is read with optLong into a Long, while created and uid go through optInt. All three
        // become 0 when missing.
        id = data.optLong("id");
        uid = data.optInt("uid");
        if (data.has("user") && !data.isNull("user")) {
            // The user goes through User.cast rather than a constructor, so whatever that method
            // returns for this object, null included, is what gets stored.
            user = User.cast(data.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("created", created);
        json.put("exists", exists);
        json.put("id", id);
        json.put("uid", uid);
        // A null user is passed to put, which removes the key, so the output lacks "user" rather
        // than holding JSON null.
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }
}
