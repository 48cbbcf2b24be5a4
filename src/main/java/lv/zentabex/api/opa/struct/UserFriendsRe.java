package lv.zentabex.api.opa.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Friends keyed by integer id, plus a total. Friends accumulate across init calls, while total is
 * replaced on each call.
 */
public class UserFriendsRe extends ApiStruct {
    /**
     * Number of total found 
     */
    public Integer total;
    public Map<Integer, Friend> friends;
    public boolean noCheck = false;

    public UserFriendsRe()
    {
        super();
        this.friends = new HashMap<Integer, Friend>();
        this._T = 469;
        this._CL = "Opa__UserFriendsRe";
    }

    /**
     * @param noCheck Turns off strict type checking.
     */
    public UserFriendsRe(JSONObject _obj, boolean noCheck) throws Exception
    {
        super();
        this.friends = new HashMap<Integer, Friend>();
        this._T = 469;
        this._CL = "Opa__UserFriendsRe";
        // This must precede init, which reads it.
        this.noCheck = noCheck;
        init(_obj);
    }

    /**
     * Creates instance of super object and populates it with array object if it is of the right type.
     */
    public UserFriendsRe(JSONObject _obj) throws Exception
    {
        super();
        this.friends = new HashMap<Integer, Friend>();
        this._T = 469;
        this._CL = "Opa__UserFriendsRe";
        init(_obj);
    }

    /**
     * Converts super object to current object and copies all properties to the new object.
     * Returns null if object is null or super object is incorrect type.
     */
    static public UserFriendsRe cast (JSONObject obj) throws Exception {
        // A missing "_t" gives null here, while init accepts it. The literal must stay equal to
        // _T.
        if (obj == null || !obj.has("_t")) {
            return null;
        } else {
            if(obj.optInt("_t") != 469) return null;
            return new UserFriendsRe(obj);
        }
    }

    /**
     * Assigns attributes from JSON object to this object.
     */
    public void init(JSONObject _obj) throws Exception
    {
        if (_obj == null) return;
        if(!noCheck) {
            // A missing "_t" passes. A non-numeric one reads as 0 and throws unless noCheck is
            // set.
            if(_obj.has("_t") && _obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }
        if (_obj.has("friends") && !_obj.isNull("friends")) {
            // The friends may come either as an id-keyed object or as a plain array
            Object testValue = _obj.opt("friends");
            if(testValue instanceof JSONObject) {
            JSONObject testObj = (JSONObject) testValue;
            Iterator iterator = testObj.keys();
            while(iterator.hasNext()){
                String id = iterator.next().toString();
                // Keys must be decimal integers or parseInt throws. An existing key is replaced.
                this.friends.put(Integer.parseInt(id), new Friend(testObj.optJSONObject(id)));
            }
            } else if (testValue instanceof JSONArray) {
                JSONArray array = (JSONArray) testValue;
                for (int i = 0; i < array.length(); i ++) {
                    // Array input is keyed by position 0..n-1, not by any id in the data.
                    this.friends.put(i, new Friend(array.optJSONObject(i)));
                }
            }
        }
        // This runs even when friends is absent. A missing or non-numeric "total" gives 0, so
        // total is never null after init.
        this.total = _obj.optInt("total");
    }

    /**
     * Prepares JSON object that may be sent to API server.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject _obj = super.toJSON();
		_obj.put("_t", this._T);
		// The output is always an object, even for array input or an empty map.
		JSONObject _friends = new JSONObject();
			for (Map.Entry<Integer, Friend> item : this.friends.entrySet()) {
                _friends.put(item.getKey().toString(), item.getValue().toJSON());
			}
		_obj.put("friends", _friends);
		// total is null only on a default-built object, and put then omits the key.
		_obj.put("total", this.total);
        return _obj;
    }
}
