/*
 * Reads a jubilee result from JSON, tagged with type id 4545: an optional JubilarGifts object
 * under "gifts" and a list of users. Constructors create the empty users list before init, which
 * checks "_t" unless noCheck is set and then builds the nested objects. toJSON mirrors this,
 * converting gifts and each user through their own toJSON and leaving out gifts when it is null.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetJubilarsRe extends ApiStruct {

    /**
     * gifts
     */
    public JubilarGifts gifts;

    /**
     * users
     */
    public List<User> users;

    public boolean noCheck = false;

    public GetJubilarsRe() {
        users = new ArrayList<User>();
        _T = 4545;
        _CL = "Gifts__GetJubilarsRe";
    }

    public GetJubilarsRe(JSONObject struct, boolean noCheck) throws Exception {
        users = new ArrayList<User>();
        _T = 4545;
        _CL = "Gifts__GetJubilarsRe";
        // Set before init so the type check inside init uses it.
        this.noCheck = noCheck;
        init(struct);
    }

    public GetJubilarsRe(JSONObject struct) throws Exception {
        users = new ArrayList<User>();
        _T = 4545;
        _CL = "Gifts__GetJubilarsRe";
        init(struct);
    }

    /**
     * <p>cast Struct</p>
     * @param struct JSONObject
     * @return GetJubilarsRe
     * @throws Exception
     */
    public static GetJubilarsRe cast(JSONObject struct) throws Exception {
        GetJubilarsRe re = null;
        if (struct != null && struct.has("_t")) {
            // Returns null for a null object, a missing "_t" or any id other than 4545, without
            // throwing.
            if (struct.optInt("_t")!=4545) return re;
            re = new GetJubilarsRe(struct);
        }
        return re;
    }

    /**
     * <p>initialize structure</p>
     * @param struct JSONObject
     * @throws Exception
     */
    public void init(JSONObject struct) throws Exception {
        if (struct == null) {
            return;
        }
        // If structure doesn't contain right type and check of type mode is normal
        if (!noCheck && struct.has("_t") && struct.optInt("_t", 0) != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); 
        }
        if (struct.has("gifts") && !struct.isNull("gifts")) {
            // gifts stays null when the key is absent or JSON null; otherwise a JubilarGifts is
            // built from the object.
            this.gifts = new JubilarGifts(struct.optJSONObject("gifts"));
        }
        if (struct.has("users") && !struct.isNull("users")) {
            JSONArray jsons = struct.optJSONArray("users");
            for (int i = 0; i < jsons.length(); i++) {
                // Users are appended to the existing list, so a second init keeps the entries from
                // the first.
                User tmp = new User(jsons.optJSONObject(i));
                this.users.add(tmp);
            }
        }
    }

    /**
     * <p>create JSONObject</p>
     * @return JSONObject
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject struct = super.toJSON();
        struct.put("_t", _T);
        // Calling toJSON on a null gifts would fail, so the null branch passes null to put, which
        // omits the key.
        if (this.gifts == null) {
            struct.put("gifts", this.gifts);
        } else {
            struct.put("gifts", this.gifts.toJSON());
        }
        JSONArray j= new JSONArray();
        // users is always written, as an empty array when no users were read.
        for (User tmp : this.users) {
            j.put(tmp.toJSON());
        }
        struct.put("users", j);
        return struct;
    }

}
