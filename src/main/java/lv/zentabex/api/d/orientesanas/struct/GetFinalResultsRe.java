/*
 * Holds the final results, each a FinalResult keyed by integer, and converts them to and from
 * JSON. init builds every entry through the FinalResult constructor, so each nested object gets
 * its own "_t" check. toJSON writes each entry with FinalResult.toJSON under a string key. Input
 * may be an object keyed by numeric strings or an array, but output is always the object form.
 */
package lv.zentabex.api.d.orientesanas.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFinalResultsRe extends ApiStruct {

    public Map<Integer, FinalResult> items = new HashMap<>();
    public boolean noCheck = false;

    public GetFinalResultsRe() {
        super();
        this._T = 2302;
        this._CL = "D\\Orientesanas__GetFinalResultsRe";
    }

    public GetFinalResultsRe(JSONObject apistruct, boolean noCheck) throws Exception {
        super();
        this._T = 2302;
        this._CL = "D\\Orientesanas__GetFinalResultsRe";
        this.noCheck = noCheck;
        init(apistruct);
    }

    public GetFinalResultsRe(JSONObject apistruct) throws Exception {
        super();
        this._T = 2302;
        this._CL = "D\\Orientesanas__GetFinalResultsRe";
        init(apistruct);
    }

    /**
     * When "_t" is absent or is not the expected number, this returns null rather than throwing.
     */
    public static GetFinalResultsRe cast(JSONObject apistruct) throws Exception {
        if (apistruct == null || !apistruct.has("_t"))
            return null;
        if (apistruct.optInt("_t") != 2302)
            return null;
        return new GetFinalResultsRe(apistruct);
    }

    public void init(JSONObject apistruct) throws Exception {
        if (apistruct == null)
            return;
        if ((!noCheck) && (apistruct.has("_t")) && (apistruct.optInt("_t") != this._T))
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        if (apistruct.has("items") && !apistruct.isNull("items")) {
            Object object_items = apistruct.opt("items");
            if (object_items instanceof JSONObject) {
                JSONObject items_temp = (JSONObject) object_items;
                Iterator<String> it = items_temp.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // Object input keeps the server's keys, so {"3":{...}} gives key 3. A key that
                    // is not an integer makes parseInt throw.
                    items.put(Integer.parseInt(key), new FinalResult(items_temp.optJSONObject(key)));
                }
            } else if (object_items instanceof JSONArray) {
                JSONArray items_temp = (JSONArray) object_items;
                for (int i = 0; i < items_temp.length(); i++) {
                    // Array input is keyed by position, so two elements give keys 0 and 1. An
                    // element that is not an object yields a FinalResult whose fields all stay
                    // null, because init returns early on null.
                    items.put(i, new FinalResult(items_temp.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONObject items_itemsSerialized = new JSONObject();
        for (Map.Entry<Integer, FinalResult> entry : this.items.entrySet()) {
            // Keys are written as strings, so array input read by init comes back as
            // {"0":...,"1":...}.
            items_itemsSerialized.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("items", items_itemsSerialized);
        return json;
    }

}
