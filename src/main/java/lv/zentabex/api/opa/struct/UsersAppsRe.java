package lv.zentabex.api.opa.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.app.struct.Application;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applications keyed by integer id, plus a total. The map accumulates across init calls, while
 * total is replaced each time.
 */
public class UsersAppsRe extends ApiStruct {
    /**
     * [id]=>app 
     */
    public Map<Integer, Application> apps;
    /**
     * Number of total found 
     */
    public Integer total;
    public boolean noCheck = false;

    public UsersAppsRe()
    {
        super();
        this.apps = new HashMap<Integer, Application>();
        this._T = 394;
        this._CL = "Opa__UsersAppsRe";
    }

    /**
     * @param noCheck Turns off strict type checking.
     */
    public UsersAppsRe(JSONObject _obj, boolean noCheck) throws Exception
    {
        super();
        this.apps = new HashMap<Integer, Application>();
        this._T = 394;
        this._CL = "Opa__UsersAppsRe";
        // This must precede init, which reads it.
        this.noCheck = noCheck;
        init(_obj);
    }

    /**
     * Creates instance of super object and populates it with array object if it is of the right type.
     */
    public UsersAppsRe(JSONObject _obj) throws Exception
    {
        super();
        this.apps = new HashMap<Integer, Application>();
        this._T = 394;
        this._CL = "Opa__UsersAppsRe";
        init(_obj);
    }

    /**
     * Converts super object to current object and copies all properties to the new object.
     * Returns null if object is null or super object is incorrect type.
     */
    static public UsersAppsRe cast (JSONObject obj) throws Exception {
        // A missing "_t" gives null here, while init accepts it. The literal must stay equal to
        // _T.
        if (obj == null || !obj.has("_t")) {
            return null;
        } else {
            if(obj.optInt("_t") != 394) return null;
            return new UsersAppsRe(obj);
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
        if (_obj.has("apps") && !_obj.isNull("apps")) {
            // The apps may come either as an id-keyed object or as a plain array
            Object testValue = _obj.opt("apps");
            if(testValue instanceof JSONObject) {
            JSONObject testObj = (JSONObject) testValue;
            Iterator iterator = testObj.keys();
            while(iterator.hasNext()){
                String id = iterator.next().toString();
                // Keys must be decimal integers or parseInt throws. An existing key is replaced.
                this.apps.put(Integer.parseInt(id), new Application(testObj.optJSONObject(id)));
            }
            } else if (testValue instanceof JSONArray) {
                JSONArray array = (JSONArray) testValue;
                for (int i = 0; i < array.length(); i ++) {
                    // With array input the keys are positions 0..n-1, not application ids.
                    this.apps.put(i, new Application(array.optJSONObject(i)));
                }
            }
        }
        // This runs even without apps. A missing or non-numeric value gives 0, never null.
        this.total = _obj.optInt("total");
    }

    /**
     * Prepares JSON object that may be sent to API server.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject _obj = super.toJSON();
		_obj.put("_t", this._T);
		// The output is always an object keyed by decimal strings, including {} for an empty map.
		JSONObject _apps = new JSONObject();
			for (Map.Entry<Integer, Application> item : this.apps.entrySet()) {
                _apps.put(item.getKey().toString(), item.getValue().toJSON());
			}
		_obj.put("apps", _apps);
		// total is null only on a default-built object, and put then drops the key.
		_obj.put("total", this.total);
        return _obj;
    }
}
