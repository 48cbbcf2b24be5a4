/*
 * Maps one entry of the top list between JSON and fields. init checks "_t" against _T, reads place
 * and score as integers and reads user through the users.struct.User cast method. toJSON writes
 * them back together with "_t". cast returns null unless "_t" is 3789.
 */
package lv.zentabex.api.d.lieldienas18.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** Top item */
public class TopItem extends ApiStruct {

    /** Place.    */
    public Integer place;
    
    /** Score    */
    public Integer score;

    /** User. */
    public lv.zentabex.api.users.struct.User user;

    public boolean noCheck = false;

    public TopItem() {
        super();
        _T = 3789;
        _CL = "D\\Lieldienas18__TopItem";
    }

    /** Constructor that can skip the type check. */
    public TopItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 3789;
        _CL = "D\\Lieldienas18__TopItem";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @throws Exception                if JSON is not correct
     * @param json                json object
     */
    public TopItem(JSONObject json) throws Exception {
        super();
        _T = 3789;
        _CL = "D\\Lieldienas18__TopItem";
        init(json);
    }

    public static TopItem cast(JSONObject json) throws Exception {
        TopItem mystruct = null;
        if(json==null) return mystruct;
        if (!json.has("_t")) return mystruct;
        if(json.optInt("_t")!=3789) return mystruct;
        mystruct = new TopItem(json);
        return mystruct;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        // With noCheck false, {"_t":3790} throws here, while JSON without "_t" passes and is read
        // field by field.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T+"; Check your API SDK version!!!");
        }

        // A missing place or score becomes 0 through optInt.
        place = json.optInt("place");
        score = json.optInt("score");
        // user is assigned only when the key holds a non-null value; otherwise it keeps its
        // previous value, which is null on a new object.
        if (json.has("user") && !json.isNull("user")) user = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("place", place);
        json.put("score", score);
        // A null user is left out of the output instead of being written as JSON null.
        if (user == null) json.put("user", user);
        else json.put("user", user.toJSON());
        return json;
    }
}
