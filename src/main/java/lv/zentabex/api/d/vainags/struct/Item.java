/*
 * Represents one listing entry tagged 4491, with an id, total, type, an unseen flag, a list of
 * users and an optional text. GetInboxRe and GetOutboxRe build one per element of their "items"
 * arrays. toJSON writes the same keys back and serializes each user in order.
 */
package lv.zentabex.api.d.vainags.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {
    public boolean noCheck = false;
    public Integer id;
    public Integer total;
    public Integer type;
    public Boolean unseen;
    public List<User> users = new ArrayList<>();
    public String userText;

    public Item() {
        this._T = 4491;
        this._CL = "D\\Vainags__Item";
    }

    public Item(JSONObject param, boolean noTypeCheck) throws Exception {
        this._T = 4491;
        this._CL = "D\\Vainags__Item";
        this.noCheck = noTypeCheck;
        init(param);
    }

    public Item(JSONObject param) throws Exception {
        this._T = 4491;
        this._CL = "D\\Vainags__Item";
        init(param);
    }

    public static Item cast(JSONObject param) throws Exception {
        if (param == null || !param.has("_t")) {
            return null;
        } else if (param.optInt("_t") != 4491) {
            return null;
        }
        return new Item(param);
    }

    public void init(JSONObject param) throws Exception {
        if (param == null) {
            return;
        }
        if (!this.noCheck && param.has("_t") && param.optInt("_t") != _T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // id, total and type default to 0 through optInt when missing, so after parsing a missing
        // id cannot be told apart from an id of 0.
        id = param.optInt("id");
        total = param.optInt("total");
        type = param.optInt("type");
        // unseen is null for an absent or JSON-null key. Otherwise optBoolean reads a boolean or
        // the strings "true"/"false", in any letter case.
        unseen = param.isNull("unseen") ? null : param.optBoolean("unseen");
        if (param.has("users") && !param.isNull("users")) {
            JSONArray oArray = param.optJSONArray("users");
            for (int i = 0; i < oArray.length(); i++) {
                users.add(User.cast(oArray.optJSONObject(i)));
            }
        }
        if (param.has("userText") && !param.isNull("userText")) {
            // A "userText" that is not a string is turned into its string form by optString, while
            // an absent one leaves the field null.
            userText = param.optString("userText", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        root.put("id", id);
        root.put("total", total);
        root.put("type", type);
        root.put("unseen", unseen);
        // users is always written as an array, possibly an empty one, whereas unseen and userText
        // are dropped from the output when null.
        JSONArray oArray = new JSONArray();
        for (User oEl : users) {
            oArray.put(oEl.toJSON());
        }
        root.put("users", oArray);
        root.put("userText", userText);
        return root;
    }
}
