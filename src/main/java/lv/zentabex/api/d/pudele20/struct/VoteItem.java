package lv.zentabex.api.d.pudele20.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One vote entry with type code 4895, pairing an id with a pudele20 User.
 */
public class VoteItem extends ApiStruct {
    public boolean noCheck = false;

    public VoteItem(JSONObject source, boolean noCheck) throws Exception {
        this._T = 4895;
        this._CL = "D\\Pudele20__VoteItem";
        this.noCheck = noCheck;

        init(source);
    }

    public VoteItem(JSONObject source) throws Exception {
        this._T = 4895;
        this._CL = "D\\Pudele20__VoteItem";

        init(source);
    }

    public VoteItem() {
        this._T = 4895;
        this._CL = "D\\Pudele20__VoteItem";
    }

    public static VoteItem cast(JSONObject value) throws Exception {
        if (value == null) return null;
        if (!value.has("_t")) return null;

        int recivedCode = value.optInt("_t");
        if (recivedCode != 4895) return null;

        return new VoteItem(value);
    }

    public void init(JSONObject source) throws Exception {
        if (source == null) return;

        if (!this.noCheck) {
            if (source.has("_t") && (source.optInt("_t") != this._T)) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // optInt gives 0 for a missing or non-numeric id, so id is never null after init.
        this.id = source.optInt("id");

        // An absent or null mutual stays null. A non-boolean value becomes false.
        this.mutual = source.isNull("mutual") ? null : source.optBoolean("mutual");

        if (source.has("user") && !source.isNull("user")) {
            // Built with the constructor, so a nested "_t" other than 4886 throws, where cast
            // would return null.
            this.user = new User(source.optJSONObject("user"));
        }

    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        result.put("id", this.id);
        result.put("mutual", this.mutual);
        // A null user drops the key, because org.json removes keys put with null.
        if (this.user == null) {
            result.put("user", this.user);
        } else {
            result.put("user", this.user.toJSON());
        }

        return result;
    }

    public Integer id;
    public Boolean mutual;
    public User user;
}
