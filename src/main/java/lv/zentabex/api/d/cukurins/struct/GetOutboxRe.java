/*
 * Holds a list of OutboxItem entries together with pgs and total, read from JSON and serialisable
 * back. init checks "_t" unless noCheck is set, appends one OutboxItem for each element of
 * "items", and then reads the two integers. toJSON writes the items array followed by pgs and
 * total.
 */
package lv.zentabex.api.d.cukurins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct{
    public List<OutboxItem> items = new ArrayList<OutboxItem>();
    public Integer pgs;
    public Integer total;
    public boolean noCheck = false;

    public GetOutboxRe() {
        this._T = 4236;
        this._CL = "D\\Cukurins__GetOutboxRe";
    }

    public GetOutboxRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        this._T = 4236;
        this._CL = "D\\Cukurins__GetOutboxRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetOutboxRe(JSONObject jsonObject) throws Exception {
        this._T = 4236;
        this._CL = "D\\Cukurins__GetOutboxRe";
        init(jsonObject);
    }

    public static GetOutboxRe cast(JSONObject jsonObject) throws Exception {
        // A null object, a missing "_t", or a "_t" other than 4236 yields null instead of an
        // instance.
        return (jsonObject != null && jsonObject.has("_t"))?(jsonObject.optInt("_t") != 4236)?null: new GetOutboxRe(jsonObject): null;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        if (!noCheck && jsonObject.has("_t")&&_T != jsonObject.optInt("_t"))throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
       // If "items" is absent or null, the list stays as it was, which is empty on a new object.
       if(jsonObject.has("items") && !jsonObject.isNull("items")) {
            JSONArray json_items = jsonObject.optJSONArray("items");
            for (int i =0; i < json_items.length(); i++) {
                             // Entries are added in array order, and an exception from the
                             // OutboxItem constructor ends init with only the earlier entries
                             // added.
                             items.add(new OutboxItem(json_items.optJSONObject(i)));
            }
        }

        // optInt yields 0 for a missing key, so a reply containing only "items" gives pgs == 0 and
        // total == 0, and toJSON writes those zeros back.
        pgs = jsonObject.optInt("pgs");
        total = jsonObject.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        JSONArray json_items = new JSONArray();
        for (OutboxItem item : items) {
            json_items.put(item.toJSON());
        }
        res.put("items", json_items);
        res.put("pgs", pgs);
        res.put("total", total);
        return res;
    }
}
