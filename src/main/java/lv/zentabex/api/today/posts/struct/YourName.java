/*
 * Maps a post holding a string-to-string map between a JSONObject and public fields. Construction
 * runs Base.init unchecked, sets type code 562, then runs init, which throws on a different "_t"
 * unless noCheck is true. cast returns null when "_t" is absent or differs.
 */
package lv.zentabex.api.today.posts.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YourName extends Base {
    /**
     * Starts empty rather than null, so toJSON can iterate it without a check.
     */
    public Map<String, String> names=new HashMap<String, String>();

    public boolean noCheck=false;

    public YourName() {
        super();
        _T = 562;
        _CL = "Today\\Posts__YourName";
    }
    public YourName(JSONObject src, boolean noCheck) throws Exception {
        super.noCheck=true;
        super.init(src);
        _T = 562;
        _CL = "Today\\Posts__YourName";
        this.noCheck=noCheck;
        init(src);
    }
    public YourName(JSONObject src) throws Exception {
        super.noCheck=true;
        super.init(src);
        _T = 562;
        _CL = "Today\\Posts__YourName";
        init(src);
    }
    public static YourName cast(JSONObject src) throws Exception {
        YourName obj=null;
        if (src!=null && src.has("_t")) {
            if (src.optInt("_t")!=562) {
                return null;
            }
            obj = new YourName(src);
        }
        return obj;
    }

    @Override
    public void init(JSONObject src) throws Exception {
        if (src!=null) {
            if (!noCheck && src.has("_t") && src.optInt("_t")!=_T) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }

            // An object keeps its keys, and an array is keyed by index, so ["A", "B"] becomes
            // {"0": "A", "1": "B"}. Values are read through optString, and a repeated init merges
            // entries into the existing map.
            if (src.has("names") && !src.isNull("names")) { Object obj=src.opt("names"); if (obj instanceof JSONObject) { JSONObject arr=(JSONObject)obj; Iterator<String> e=arr.keys(); while (e.hasNext()) { String k=e.next(); names.put(k, arr.optString(k, null)); } } else if (obj instanceof JSONArray) { JSONArray arr=(JSONArray)obj; for (int i=0; i<arr.length(); i++) { names.put(String.valueOf(i), arr.optString(i, null)); } } }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Always written as an object, so array input comes back as index-keyed entries.
        JSONObject names_json=new JSONObject(); for (Map.Entry<String, String> entry : names.entrySet()) { String k=entry.getKey(); String s=entry.getValue(); names_json.put(k, s); }
        json.put("names", names_json);


        return json;
    }
}
