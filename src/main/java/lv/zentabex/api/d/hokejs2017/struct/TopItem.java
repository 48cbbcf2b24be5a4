package lv.zentabex.api.d.hokejs2017.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of Top, holding place, score and user, with type code 3031.
 */
public class TopItem extends ApiStruct {

    public boolean noCheck = false;

    public TopItem() { _T = 3031; _CL = "D\\Hokejs2017__TopItem"; }

    /**
     * Contructor
     * 
     * @param item JSON object that will be parsed into object
     * @param nc do not check object type, use it only for nested elements
     * @throws Exception
     */
    public TopItem(JSONObject item, boolean nc) throws Exception {
        _T = 3031; _CL = "D\\Hokejs2017__TopItem";
        noCheck = nc; init(item);
    }

    /**
     * Contructor
     * 
     * @param item JSON object that is parsed into object
     * @throws Exception
     */
    public TopItem(JSONObject item) throws Exception {
        _T = 3031; _CL = "D\\Hokejs2017__TopItem";
        init(item);
    }

    // Returns null if the "_t" type code does not match
    public static TopItem cast(JSONObject item) throws Exception {
        // Also null for a null item or one without "_t".
        TopItem result = null;
        if (item != null && item.has("_t")) {
            if (item.optInt("_t") != 3031) { return null; }
            result = new TopItem(item);
        }
        return result;
    }

    public User user;
    public Integer score;
    public Integer place;

    /**
     * A null item leaves all fields null, as when Top meets a non-object entry.
     */
    public void init(JSONObject item) throws Exception {
        if (item == null) { return; }
        // Raise an error if different type observed (use noCheck in casting operators, should not be needed in user code)
        if (!noCheck && item.has("_t") && item.optInt("_t") != _T) { throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
        JSONObject user_object;
        // A missing place or score becomes 0, never null.
        place = item.optInt("place");
        score = item.optInt("score");
        // A missing or JSON-null user leaves user as it was; otherwise User.cast decides the
        // value.
        if (item.has("user") && !item.isNull("user")) {
            user_object = item.optJSONObject("user");
            user = User.cast(user_object);
        }
    }

    /**
     * Convert object to JSON representation with type info
     * This is useful for API communication
     * 
     * @return JSON object that represents object's data state with types that can be sent to API to create the same object on server side
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        result.put("place", place);
        result.put("score", score);
        // A null user is put as null, which org.json treats as removing the key.
        if (user == null) { result.put("user", user); }
        else { result.put("user", user.toJSON()); }
        return result;
    }

}
