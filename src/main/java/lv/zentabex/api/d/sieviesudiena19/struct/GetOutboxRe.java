/*
 * Reads and writes an outbox page (type 4296) whose "items" array holds InboxItem objects, plus a
 * nullable more flag and the page counts. init checks the tag, appends each element to items and
 * then reads the scalars. toJSON emits the tag, the rebuilt array and the scalars after the base
 * output.
 */
package lv.zentabex.api.d.sieviesudiena19.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {
    /**
     * Each entry comes from the one-argument InboxItem constructor, so its tag is checked
     * regardless of this object's noCheck.
     */
    public List<lv.zentabex.api.d.sieviesudiena19.struct.InboxItem> items = new ArrayList<lv.zentabex.api.d.sieviesudiena19.struct.InboxItem>();
    public Boolean more;
    public Integer pgs;
    public Integer total;

    public boolean noCheck = false;


    public GetOutboxRe() {
        super();
        _T = 4296;
        _CL = "D\\Sieviesudiena19__GetOutboxRe";
    }

    public GetOutboxRe(JSONObject json, boolean noTypeCheck) throws Exception {
        super();
        _T = 4296;
        _CL = "D\\Sieviesudiena19__GetOutboxRe";

        noCheck = noTypeCheck;
        init(json);
    }

    public GetOutboxRe(JSONObject json) throws Exception {
        super();
        _T = 4296;
        _CL = "D\\Sieviesudiena19__GetOutboxRe";

        init(json);
    }

    public static GetOutboxRe cast(JSONObject obj) throws Exception {

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4296) {
                return new GetOutboxRe(obj);
            }

            return null;
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }


        if (!json.has("items") || json.isNull("items")) {
        } else {
            // Elements are handled in array order; an element with a mismatched "_t" throws
            // partway, leaving the earlier entries already appended.
            JSONArray items_array = json.optJSONArray("items");
            for (int i = 0; i < items_array.length(); i++) {
                InboxItem tmp;
                tmp = new InboxItem(items_array.optJSONObject(i));
                items.add(tmp);
            }
        }


        // A missing key and JSON null both give null, so callers can tell an unknown value from
        // false.
        if (json.isNull("more")) {
            more = null;
        } else {
            more = json.optBoolean("more");
        }


        // optInt gives 0 for missing keys, so an empty payload reads as 0 pages and 0 total.
        pgs = json.optInt("pgs");


        total = json.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // The items key is present in every output, while more is dropped when null.
        JSONArray items_array = new JSONArray();
        for (InboxItem de : items) {
            items_array.put(de.toJSON());
        }
        json.put("items", items_array);


        json.put("more", more);


        json.put("pgs", pgs);


        json.put("total", total);


        return json;
    }

}
