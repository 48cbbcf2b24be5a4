/*
 * VoteItem holds an integer type, an unseen flag and an optional nested user, read from and
 * written to JSON tagged 5547. init checks the tag unless noCheck is set, then reads the scalars
 * and builds the user from its nested object. toJSON writes all three back, the user through its
 * own toJSON. VoteList builds these from each element of its items array.
 */
package lv.zentabex.api.d.setev.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {

    public Integer type;


    public Boolean unseen;


    public lv.zentabex.api.users.struct.UserDefault user;

    public boolean noCheck = false;

    public VoteItem() {
        _T = 5547;
        _CL = "D\\Setev__VoteItem";
    }

    public VoteItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 5547;
        _CL = "D\\Setev__VoteItem";
        this.noCheck = noCheck;
        init(json);
    }

    public VoteItem(JSONObject json) throws Exception {
        super();
        _T = 5547;
        _CL = "D\\Setev__VoteItem";
        init(json);
    }

    /**
     * Null is returned for null JSON, JSON without "_t" or any tag other than 5547.
     */
    public static VoteItem cast(JSONObject json) throws Exception {
        VoteItem st = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 5547) {
                st = new VoteItem(json);
            } else {
                return null;
            }
        }
        return st;
    }


    public void init(JSONObject json) throws Exception {
        // A null object leaves every field unset, which happens when VoteList meets a non-object
        // array element.
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // A missing type reads as 0.
        type = (Integer) json.optInt("type");


        // unseen stays null when absent, rather than becoming false.
        unseen = json.isNull("unseen") ? null : (Boolean) json.optBoolean("unseen");


        // Only a present, non-null user replaces the current one.
        if (json.has("user") && !json.isNull("user")) {
            user = new lv.zentabex.api.users.struct.UserDefault(json.optJSONObject("user"));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        json.put("type", type);


        json.put("unseen", unseen);


        // A null user makes put remove the key, so no JSON null is written.
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }

        return json;
    }
}
