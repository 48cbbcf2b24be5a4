package lv.zentabex.api.opa.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Spotlight apps keyed by integer id. init adds to the map and never clears it, so calling it
 * again merges the new entries into the old ones.
 */
public class SpotlightRe extends ApiStruct {
    public Map<Integer, SpotlightApp> apps;
    public boolean noCheck = false;

    public SpotlightRe()
    {
        super();
        this.apps = new HashMap<Integer, SpotlightApp>();
        this._T = 671;
        this._CL = "Opa__SpotlightRe";
    }

    /**
     * @param noCheck Turns off strict type checking.
     */
    public SpotlightRe(JSONObject _obj, boolean noCheck) throws Exception
    {
        super();
        this.apps = new HashMap<Integer, SpotlightApp>();
        this._T = 671;
        this._CL = "Opa__SpotlightRe";
        // noCheck has to be set before init, because init reads it to decide whether a mismatched
        // "_t" is rejected.
        this.noCheck = noCheck;
        init(_obj);
    }

    /**
     * Creates instance of super object and populates it with array object if it is of the right type.
     */
    public SpotlightRe(JSONObject _obj) throws Exception
    {
        super();
        this.apps = new HashMap<Integer, SpotlightApp>();
        this._T = 671;
        this._CL = "Opa__SpotlightRe";
        init(_obj);
    }

    /**
     * Converts super object to current object and copies all properties to the new object.
     * Returns null if object is null or super object is incorrect type.
     */
    static public SpotlightRe cast (JSONObject obj) throws Exception {
        // Unlike init, a missing "_t" gives null here. The literal must stay equal to _T.
        if (obj == null || !obj.has("_t")) {
            return null;
        } else {
            if(obj.optInt("_t") != 671) return null;
            return new SpotlightRe(obj);
        }
    }

    /**
     * Assigns attributes from JSON object to this object.
     */
    public void init(JSONObject _obj) throws Exception
    {
        if (_obj == null) return;
        if(!noCheck) {
            // A missing "_t" passes this check. A non-numeric one reads as 0, so it throws unless
            // noCheck is set.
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
                // Keys must be decimal integers or parseInt throws. A key already in the map is
                // replaced.
                this.apps.put(Integer.parseInt(id), new SpotlightApp(testObj.optJSONObject(id)));
            }
            } else if (testValue instanceof JSONArray) {
                JSONArray array = (JSONArray) testValue;
                for (int i = 0; i < array.length(); i ++) {
                    // Array input is keyed by position 0..n-1, so ids from the data are not kept.
                    this.apps.put(i, new SpotlightApp(array.optJSONObject(i)));
                }
            }
        }
    }

    /**
     * Prepares JSON object that may be sent to API server.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject _obj = super.toJSON();
		// This is written after the base fields, so it replaces any "_t" the base object set.
		_obj.put("_t", this._T);
		// The output is always an object keyed by decimal strings, even for array input ("0", "1",
		// ...) or an empty map ({}).
		JSONObject _apps = new JSONObject();
			for (Map.Entry<Integer, SpotlightApp> item : this.apps.entrySet()) {
                _apps.put(item.getKey().toString(), item.getValue().toJSON());
			}
		_obj.put("apps", _apps);
        return _obj;
    }
}
