/*
 * Decodes one page of inbox entries along with paging and open-state values. init reads each
 * element of the items array as an InboxItem, and toJSON writes the list back as an array. Type
 * code 3650 is checked the same way as in InboxItem.
 */
package lv.zentabex.api.d.pasts17.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyRe extends ApiStruct {
    public boolean noCheck = false;

    public MyRe() {
        _T = 3650;
        _CL = "D\\Pasts17__MyRe";
    }

    public MyRe(JSONObject jobj) throws Exception {
        _T = 3650;
        _CL = "D\\Pasts17__MyRe";
        init(jobj);
    }

    public MyRe(JSONObject jObject, boolean invalid) throws Exception {
        _T = 3650;
        _CL = "D\\Pasts17__MyRe";
        noCheck = invalid;
        init(jObject);
    }

    /**
     * init appends to this list without clearing it, so a second init on the same object adds the
     * new items after the old ones.
     */
    public List<InboxItem> items = new ArrayList<InboxItem>();
    public Boolean more;
    @Nullable
    public Boolean open;
    @Nullable
    public Integer openTimeLeft;
    public Integer pgs;
    public Integer total;

    public static MyRe cast(JSONObject jobj) throws Exception {
        if (jobj != null && jobj.has("_t")) {
            int type = jobj.optInt("_t");
            if (type != 3650) return null;
            return new MyRe(jobj);
        }
        return null;
    }

    public void init(JSONObject jobj) throws Exception {
        if (jobj == null) return;
        if (!noCheck && jobj.has("_t") && jobj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (jobj.has("items") && !jobj.isNull("items")) {
            JSONArray vals = jobj.optJSONArray("items");
            for (int i = 0; i < vals.length(); i++)
                items.add(new InboxItem(vals.optJSONObject(i)));
        }
        more = jobj.isNull("more") ? null : jobj.optBoolean("more");
        open = jobj.isNull("open") ? null : jobj.optBoolean("open");
        // openTimeLeft becomes null when the key is absent, but pgs and total become 0, because
        // optInt has no null result.
        openTimeLeft = jobj.isNull("openTimeLeft") ? null : jobj.optInt("openTimeLeft");
        pgs = jobj.optInt("pgs");
        total = jobj.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj = super.toJSON();
        jobj.put("_t", _T);

        // The items array is always written, even when the list is empty.
        JSONArray items_array = new JSONArray();
        for (InboxItem val : items) items_array.put(val.toJSON());
        jobj.put("items", items_array);
        jobj.put("more", more);
        jobj.put("open", open);
        jobj.put("openTimeLeft", openTimeLeft);
        jobj.put("pgs", pgs);
        jobj.put("total", total);

        return jobj;
    }
}
