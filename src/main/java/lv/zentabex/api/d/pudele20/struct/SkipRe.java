package lv.zentabex.api.d.pudele20.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response holding a list of pudele20 users. Type code 4910 is checked against "_t" when parsing
 * and written back on output.
 */
public class SkipRe extends ApiStruct {
    public boolean noCheck = false;

    public SkipRe(JSONObject source, boolean noCheck) throws Exception {
        this._T = 4910;
        this._CL = "D\\Pudele20__SkipRe";
        // Set before init runs, because init reads it.
        this.noCheck = noCheck;

        init(source);
    }

    public SkipRe(JSONObject source) throws Exception {
        this._T = 4910;
        this._CL = "D\\Pudele20__SkipRe";

        init(source);
    }

    public SkipRe() {
        this._T = 4910;
        this._CL = "D\\Pudele20__SkipRe";
    }

    /**
     * Returns null instead of throwing when the object is null, has no "_t", or carries another
     * code, so a value can be tested against several types.
     */
    public static SkipRe cast(JSONObject value) throws Exception {
        if (value == null) return null;
        if (!value.has("_t")) return null;

        int recivedCode = value.optInt("_t");
        if (recivedCode != 4910) return null;

        return new SkipRe(value);
    }

    public void init(JSONObject source) throws Exception {
        if (source == null) return;

        // With noCheck set, a mismatched "_t" is accepted and parsed as this type.
        if (!this.noCheck) {
            if (source.has("_t") && (source.optInt("_t") != this._T)) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // Entries are appended and the list is never cleared, so a second init adds to it. A
        // non-object entry becomes a User with no fields set.
        if (source.has("users") && !source.isNull("users")) {
            JSONArray data = source.optJSONArray("users");
            for (int i = 0; i < data.length(); i++) {
                users.add(new User(data.optJSONObject(i)));
            }
        }

    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        JSONArray jsonArray_users = new JSONArray();
        for (User items : users) {
            jsonArray_users.put(items.toJSON());
        }
        // Always written, as an empty array when there are no users.
        result.put("users", jsonArray_users);

        return result;
    }

    @Nullable
    public List<User> users = new ArrayList<>();
}
