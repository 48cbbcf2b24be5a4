/*
 * Reads a profile-viewer summary, a total and a map of StatsUser entries, from JSON and writes it
 * back. cast returns null unless "_t" equals 1101, while the constructors accept an object with no
 * "_t" at all. init builds users either from an object keyed by numeric strings or from an array
 * keyed by position. toJSON always emits the object form.
 */
package lv.zentabex.api.d.stats2015.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileViewers extends ApiStruct {

    /**
     * Read by init, so it only has effect when assigned before init, as in the two-argument
     * constructor.
     */
    public boolean noCheck = false;
    public Integer total;
    public Map<Integer, StatsUser> users = new HashMap<>();

    public ProfileViewers() {
        _T = 1101;
        _CL = "D\\Stats2015__ProfileViewers";
    }
    
    public ProfileViewers(JSONObject obj, boolean bypassCheck) throws Exception {
        super();
        _T = 1101;
        _CL = "D\\Stats2015__ProfileViewers";
        noCheck = bypassCheck;
        init(obj);
    }

    public ProfileViewers(JSONObject obj) throws Exception {
        _T = 1101;
        _CL = "D\\Stats2015__ProfileViewers";
        
       init(obj);
    }

    public static ProfileViewers cast(JSONObject obj) throws Exception {
        if (obj==null || !obj.has("_t")) {
            return null;
        }
        if (obj.optInt("_t")!=1101) {
            return null;
        }
        return new ProfileViewers(obj);
    }

        public void init(JSONObject obj) throws Exception {
        if (obj!=null) {
            // Throws only when "_t" is present, differs from 1101 and noCheck is false.
            if (obj.has("_t") && (!noCheck) && (obj.optInt("_t")!=_T)) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
            total = obj.optInt("total");
            if (obj.has("users") && !obj.isNull("users")) {
                Object o = obj.opt("users");
                // Keys are parsed with Integer.parseInt, so "42" maps to 42 and a key like "x"
                // throws NumberFormatException.
                if (o instanceof JSONObject) {
                    JSONObject jo = (JSONObject) o;
                    for ( Iterator it = jo.keys(); it.hasNext(); ) {
                        String key = (String) it.next();
                        users.put(Integer.parseInt(key), new StatsUser(jo.optJSONObject(key)));
                    }
                }
                else            if (o instanceof JSONArray) {
                    JSONArray jo = (JSONArray) o;
                    for (int i = 0; i < jo.length(); i++) {
                        // A non-object element gives null from optJSONObject, producing a
                        // StatsUser whose fields stay unset.
                        users.put(i, new StatsUser(jo.optJSONObject(i)));                               
                    }
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        ret.put("total",total);
        JSONObject jumsers = new JSONObject();
        for (Map.Entry<Integer, StatsUser> entry : users.entrySet()) {
            jumsers.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        ret.put("users",jumsers);
        return ret;
    }
    
}
