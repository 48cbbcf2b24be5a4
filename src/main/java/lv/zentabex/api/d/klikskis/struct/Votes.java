/*
 * Holds one page of VoteItem records with a page count and a total, tagged 5690. init fills items
 * from the JSON "items" array, building each element as a VoteItem. toJSON rebuilds that array
 * from the list.
 */
package lv.zentabex.api.d.klikskis.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Votes extends ApiStruct {
    public boolean noCheck = false;

    public Votes() {
        super();
        _T = 5690;
        _CL = "D\\Klikskis__Votes";
    }

    public Votes(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 5690;
        _CL = "D\\Klikskis__Votes";
        this.noCheck = noCheck;
        init(obj);
    }

    public Votes(JSONObject obj) throws Exception {
        super();
        _T = 5690;
        _CL = "D\\Klikskis__Votes";
        init(obj);
    }
    /**
     * Starts empty and init only appends, so calling init twice on one object keeps the first
     * batch and adds the second after it.
     */
    public List<VoteItem> items = new ArrayList<>();
    public Integer pgs;
    public Integer total;

    /**
     * Null for a null object, a missing "_t", or any tag but 5690.
     */
    public static Votes cast(JSONObject obj) throws Exception {
        Votes itm = null;
        if (obj != null &&
                obj.has("_t")) {
            if (obj.optInt("_t") != 5690)
                return null;
            itm = new Votes(obj);
        }
        return itm;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (obj.has("items") && !obj.isNull("items")) {
            JSONArray array = obj.optJSONArray("items");
            for (int i1 = 0; i1 < array.length(); i1++)
                items.add(new VoteItem(array.optJSONObject(i1)));
        }

        pgs = obj.optInt("pgs");
        total = obj.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        JSONArray items_temp = new JSONArray();
        for (VoteItem tmp_items1 : items) {
            items_temp.put(tmp_items1.toJSON());
        }
        obj.put("items", items_temp);

        obj.put("pgs", pgs);
        obj.put("total", total);
        return obj;
    }
}
