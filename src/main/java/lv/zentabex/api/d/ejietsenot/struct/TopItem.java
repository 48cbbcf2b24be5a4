/*
 * Holds one ranked entry, made of a place, a points total and a user, and converts it to and from
 * JSON under the numeric tag 5569. Each constructor fixes the tag and class label before anything
 * else, then hands the JSON to init, which is the only parser. cast screens the tag before it
 * delegates to the one-argument constructor. toJSON writes the tag and the fields back, nesting
 * the user through its own toJSON.
 */
package lv.zentabex.api.d.ejietsenot.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {

    public TopItem() {
        this._T = 5569;
        this._CL = "D\\Ejietsenot__TopItem";
    }

    /**
     * noCheck is stored before init runs because init reads it. The field initializer setting it
     * to false has already run by this point.
     */
    public TopItem(JSONObject jo, boolean noCheck) throws Exception {
        this._T = 5569;
        this._CL = "D\\Ejietsenot__TopItem";
        this.noCheck = noCheck;
        this.init(jo);
    }

    public TopItem(JSONObject jo) throws Exception {
        this._T = 5569;
        this._CL = "D\\Ejietsenot__TopItem";
        this.init(jo);
    }
    
    public boolean noCheck = false;

    public Integer place;
    public Integer points;
    public UserDefault user;

    /**
     * Returns null for a null object, for an object without "_t", and for any other tag. So
     * {"_t":5569} gives a TopItem, while {} gives null even though the constructor would accept
     * it.
     */
    public static TopItem cast(JSONObject jo) throws Exception {
        TopItem result = null;
        if (jo != null) {
            if (jo.has("_t")) {
                if (jo.optInt("_t") != 5569) return null;
                result = new TopItem(jo);
            }
        }
        return result;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo == null) return;

        // The tag check runs only when noCheck is false and "_t" is present. An untagged object
        // passes, and {"_t":1} throws.
        if (!noCheck)
        if (jo.has("_t"))
        if (jo.optInt("_t") != this._T)
            throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");

        // optInt gives 0 for a missing or non-numeric key, so after init with a non-null object,
        // place and points are 0 rather than null.
        place = jo.optInt("place");
        points = jo.optInt("points");
        if (jo.has("user"))
        if (!jo.isNull("user"))
        user = new UserDefault(jo.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
            jo.put("_t", this._T);
        
            jo.put("place", this.place);
        
            jo.put("points", this.points);
        
        if (this.user == null) {
        jo.put("user", this.user);
        } else {
        jo.put("user", this.user.toJSON());
        }
        
        return jo;
    }

};
