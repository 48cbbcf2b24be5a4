/*
 * Parses a JSON object into a viewer total plus a map of StatsUser entries, and serializes it
 * back. The constructors set the type code and run init, while cast screens "_t" first and returns
 * null instead of throwing. init passes each user entry to StatsUser. toJSON always writes users
 * as an object keyed by the map's integer keys.
 */
package lv.zentabex.api.d.stats2015.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageViewers extends ApiStruct {
    
    /**
     * Must be set before init runs, as the two-argument constructor does; when true, a mismatched
     * "_t" is accepted.
     */
    public boolean noCheck = false;
    public Integer total;
    public Map<Integer, StatsUser> users = new HashMap<>();

    public ImageViewers() {
        _T = 1102;
        _CL = "D\\Stats2015__ImageViewers";
    }
    
    public ImageViewers(JSONObject obj, boolean bypassCheck) throws Exception {
        super();
        _T = 1102;
        _CL = "D\\Stats2015__ImageViewers";
        noCheck = bypassCheck;
        init(obj);
    }

    public ImageViewers(JSONObject obj) throws Exception {
        _T = 1102;
        _CL = "D\\Stats2015__ImageViewers";
        
       init(obj);
    }

    public static ImageViewers cast(JSONObject obj) throws Exception {
        if (obj==null || !obj.has("_t")) {
            return null;
        }
        if (obj.optInt("_t")!=1102) {
            return null;
        }
        return new ImageViewers(obj);
    }

        public void init(JSONObject obj) throws Exception {
        if (obj!=null) {
            // A missing "_t" passes; only a present, different code throws.
            if (obj.has("_t") && (!noCheck) && (obj.optInt("_t")!=_T)) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
            // optInt gives 0 for a missing key, so total is never null after parsing a non-null
            // object.
            total = obj.optInt("total");
            if (obj.has("users") && !obj.isNull("users")) {
                Object o = obj.opt("users");
                if (o instanceof JSONObject) {
                    JSONObject jo = (JSONObject) o;
                    for ( Iterator it = jo.keys(); it.hasNext(); ) {
                        String key = (String) it.next();
                        // A non-numeric key makes parseInt throw.
                        users.put(Integer.parseInt(key), new StatsUser(jo.optJSONObject(key)));
                    }
                }
                else            if (o instanceof JSONArray) {
                    JSONArray jo = (JSONArray) o;
                    for (int i = 0; i < jo.length(); i++) {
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
