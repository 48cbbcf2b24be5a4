/*
 * Reads a type-1892 response whose "counts" value becomes a string-to-integer map. cast and the
 * constructors handle "_t" the same way as the other response types. init accepts "counts" either
 * as a JSON object keyed by name or as a JSON array keyed by index. toJSON always writes the map
 * back as a JSON object.
 */
package lv.zentabex.api.groups.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMemberCountsRe extends ApiStruct {

    public GetMemberCountsRe() {
        _T = 1892;
        _CL = "Groups__GetMemberCountsRe";
    }

    public GetMemberCountsRe(JSONObject src, boolean rawResponce) throws Exception {
        _T = 1892;
        _CL = "Groups__GetMemberCountsRe";
        noCheck = rawResponce;
        init(src);
    }

    public GetMemberCountsRe(JSONObject src) throws Exception {
        _T = 1892;
        _CL = "Groups__GetMemberCountsRe";
        init(src);
    }

    public static GetMemberCountsRe cast(JSONObject src) throws Exception {
        GetMemberCountsRe res = null;
        if (src != null && src.has("_t")) {
            if (src.optInt("_t") != 1892) {
                return null;
            }
            res = new GetMemberCountsRe(src);
        }
        return res;
    }

    public boolean noCheck = false;
    /**
     * A HashMap keeps no key order, so toJSON may emit keys in a different order than they
     * arrived.
     */
    public Map<String, Integer> counts = new HashMap<>();

    public void init(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        if (!noCheck && src.has("_t") && src.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Any other JSON type under "counts", such as a number or a string, is skipped and leaves
        // the map empty.
        if (src.has("counts") && !src.isNull("counts")) {
            Object obj = src.opt("counts");
            if (obj instanceof JSONObject) {
                JSONObject obj_obj = (JSONObject) obj;
                Iterator<String> it = obj_obj.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // A value that is not numeric is stored as 0 by optInt. Keys already in the
                    // map are overwritten rather than duplicated.
                    counts.put(key,obj_obj.optInt(key));
                }
            }
            else if (obj instanceof JSONArray) {
                // Array positions become string keys. For example, [5,7] yields {"0":5,"1":7}, and
                // toJSON returns that as an object, not as an array.
                JSONArray obj_array = (JSONArray) obj;
                for (int i = 0; i < obj_array.length(); i++) {
                    counts.put(String.valueOf(i),obj_array.optInt(i));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t",_T);

        // counts
        JSONObject counts_obj = new JSONObject();

        // Uses a raw iterator and casts each key back to String, which holds because the map is
        // declared with String keys.
        Iterator it = counts.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            counts_obj.put((String) pair.getKey(), pair.getValue());
        }
        res.put("counts", counts_obj);

        return res;
    }
}
