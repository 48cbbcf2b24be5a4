/*
 * Holds one page of conversations. Init fills items with one Conversation per element of the items
 * array and reads the pgs and total counts. toJSON writes the same keys back, serialising each
 * element through Conversation.toJSON. cast builds an instance only for a matching _t.
 */
package lv.zentabex.api.d.klikskis.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Conversations extends ApiStruct {
    public boolean noCheck = false;

    public Conversations() {
        super();
        _T = 5682;
        _CL = "D\\Klikskis__Conversations";
    }

    public Conversations(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 5682;
        _CL = "D\\Klikskis__Conversations";
        this.noCheck = noCheck;
        init(obj);
    }

    public Conversations(JSONObject obj) throws Exception {
        super();
        _T = 5682;
        _CL = "D\\Klikskis__Conversations";
        init(obj);
    }
    /**
     * Field initialisers run before the constructor body, so the list exists when init runs. Init
     * appends, so calling it twice adds the second batch after the first.
     */
    public List<Conversation> items = new ArrayList<>();
    public Integer pgs;
    public Integer total;

    public static Conversations cast(JSONObject obj) throws Exception {
        Conversations itm = null;
        if (obj != null &&
                obj.has("_t")) {
            if (obj.optInt("_t") != 5682)
                return null;
            itm = new Conversations(obj);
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
            // optJSONObject gives null for an element that is not an object; new
            // Conversation(null) returns from init at once, so such an element adds an empty
            // Conversation instead of failing.
            for (int i1 = 0; i1 < array.length(); i1++)
                items.add(new Conversation(array.optJSONObject(i1)));
        }

        // A missing pgs or total becomes 0, not null.
        pgs = obj.optInt("pgs");
        total = obj.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        JSONArray items_temp = new JSONArray();
        for (Conversation tmp_items1 : items) {
            items_temp.put(tmp_items1.toJSON());
        }
        // items is always written, as an empty array when the list is empty.
        obj.put("items", items_temp);

        obj.put("pgs", pgs);
        obj.put("total", total);
        return obj;
    }
}
