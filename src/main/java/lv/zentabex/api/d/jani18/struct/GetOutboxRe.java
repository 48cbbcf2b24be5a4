/*
 * Parses a response tagged 3865 that carries OutboxItem entries under "items" together with pgs
 * and total, and serialises it back. init builds each item with the OutboxItem constructor, which
 * applies that type's tag check. toJSON writes the items as an array in list order and then adds
 * the two counters.
 */
package lv.zentabex.api.d.jani18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {

    public boolean noCheck = false;
    public List<OutboxItem> items = new ArrayList<OutboxItem>();
    public Integer pgs;
    public Integer total;

    public GetOutboxRe() {
        super();
        _T = 3865;
        _CL = "D\\Jani18__GetOutboxRe";
    }

    public GetOutboxRe(JSONObject jsonObject, boolean nocheck) throws Exception {
        super();
        _T = 3865;
        _CL = "D\\Jani18__GetOutboxRe";
        noCheck = nocheck;
        this.init(jsonObject);
    }

    public GetOutboxRe(JSONObject jsonObject) throws Exception {
        super();
        _T = 3865;
        _CL = "D\\Jani18__GetOutboxRe";
        this.init(jsonObject);
    }

    /**
     * Returns null rather than throwing when "_t" is missing or is not 3865. The constructors, by
     * contrast, accept a missing "_t".
     */
    public static GetOutboxRe cast(JSONObject jsonObject) throws Exception {
        GetOutboxRe ret = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")==3865) {
                ret = new GetOutboxRe(jsonObject);
            }
        }
        return ret;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject != null) {
            if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (jsonObject.has("items") && !jsonObject.isNull("items")) {
                JSONArray jsonArray = jsonObject.optJSONArray("items");
                for (int i=0; i<jsonArray.length(); i++) {
                    // A non-object element turns into an OutboxItem with all fields null. An
                    // element tagged other than 3875 throws and stops the loop.
                    items.add(new OutboxItem(jsonArray.optJSONObject(i)));
                }
            }
            // pgs and total come out as 0, not null, when absent. Callers cannot tell a missing
            // count from a real 0.
            pgs = jsonObject.optInt("pgs");
            total = jsonObject.optInt("total");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject =  super.toJSON();
        jsonObject.put("_t", _T);
        JSONArray jsonArray = new JSONArray();
        for (OutboxItem item : items) {
            jsonArray.put(item.toJSON());
        }
        // The items key is always present in the output, as [] when the list is empty.
        jsonObject.put("items", jsonArray);
        jsonObject.put("pgs", pgs);
        jsonObject.put("total", total);
        return jsonObject;
    }
}
