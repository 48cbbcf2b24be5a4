/*
 * Holds one mailbox entry: id, type, responded and a nested User. init checks "_t" unless noCheck
 * is set and copies the keys into fields; toJSON writes them back and nests user through its own
 * toJSON.
 */
package lv.zentabex.api.d.romantika19.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {
    public Integer id;
    public Boolean responded;
    public Integer type;
    public User user;
    public boolean noCheck = false;


    /*
     * Constructors
     */
    public VoteItem() {
        _T = 4578;
        _CL = "D\\Romantika19__VoteItem";
    }

    public VoteItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 4578;
        _CL = "D\\Romantika19__VoteItem";
        this.noCheck = noCheck;
        init(json);
    }

    public VoteItem(JSONObject json) throws Exception {
        _T = 4578;
        _CL = "D\\Romantika19__VoteItem";
        init(json);
    }



    // casting function
    public static VoteItem cast(JSONObject json) throws Exception {
        VoteItem res = null;
        if (json != null && json.has("_t")) {
            // Rejects any "_t" other than 4578 by returning null; a null object or one without
            // "_t" also returns null rather than an empty item.
            if (json.optInt("_t") != 4578) {
                return null;
            }
            res = new VoteItem(json);
        }
        return res;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // check type
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            // The message quotes this object's own _T, not the incoming "_t".
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // init fields
        id = json.optInt("id");
        responded = (!json.isNull("responded") ? json.optBoolean("responded") : null);
        type = json.optInt("type");
        // Skipped when "user" is missing or null, which leaves user null on a fresh item; toJSON
        // then omits the "user" key.
        if (json.has("user") && !json.isNull("user")) {
            user = User.cast(json.optJSONObject("user"));
        }
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        json.put("responded", responded);
        json.put("type", type);
        if (user == null)
            json.put("user", user);
        else
            json.put("user", user.toJSON());
        return json;
    }
}
