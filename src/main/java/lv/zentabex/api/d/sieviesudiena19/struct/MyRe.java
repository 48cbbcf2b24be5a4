/*
 * Reads the current user's entry list (type 4303). The data is a paged "items" array of InboxItem
 * objects plus the flags more and open, the integer openTimeLeft and the page counts pgs and
 * total. init checks the tag, appends the items in order and reads each scalar. toJSON writes the
 * same keys back and drops any that hold null.
 */
package lv.zentabex.api.d.sieviesudiena19.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyRe extends ApiStruct {
    /**
     * init appends to this list and never clears it, so repeated init calls accumulate entries.
     */
    public List<lv.zentabex.api.d.sieviesudiena19.struct.InboxItem> items = new ArrayList<lv.zentabex.api.d.sieviesudiena19.struct.InboxItem>();
    public Boolean more;
    @Nullable
    public Boolean open;
    @Nullable
    public Integer openTimeLeft;
    public Integer pgs;
    public Integer total;

    public boolean noCheck = false;


    public MyRe() {
        super();
        _T = 4303;
        _CL = "D\\Sieviesudiena19__MyRe";
    }

    public MyRe(JSONObject json, boolean noTypeCheck) throws Exception {
        super();
        _T = 4303;
        _CL = "D\\Sieviesudiena19__MyRe";

        noCheck = noTypeCheck;
        init(json);
    }

    public MyRe(JSONObject json) throws Exception {
        super();
        _T = 4303;
        _CL = "D\\Sieviesudiena19__MyRe";

        init(json);
    }

    public static MyRe cast(JSONObject obj) throws Exception {

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4303) {
                return new MyRe(obj);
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
            // Each element is built by the one-argument InboxItem constructor, which checks its
            // tag and its nested card's tag independently of noCheck here.
            JSONArray items_array = json.optJSONArray("items");
            for (int i = 0; i < items_array.length(); i++) {
                InboxItem tmp;
                tmp = new InboxItem(items_array.optJSONObject(i));
                items.add(tmp);
            }
        }


        if (json.isNull("more")) {
            more = null;
        } else {
            more = json.optBoolean("more");
        }


        // open, like more, becomes null for a missing key or JSON null and false for a present
        // non-boolean value.
        if (json.isNull("open")) {
            open = null;
        } else {
            open = json.optBoolean("open");
        }


        // Unlike pgs and total, openTimeLeft stays null for a missing key and only falls back to 0
        // when the value is present but not numeric: {} gives null while {"openTimeLeft":"x"}
        // gives 0.
        if (json.isNull("openTimeLeft")) {
            openTimeLeft = null;
        } else {
            openTimeLeft = json.optInt("openTimeLeft");
        }


        // pgs and total read as 0 when missing.
        pgs = json.optInt("pgs");


        total = json.optInt("total");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        JSONArray items_array = new JSONArray();
        for (InboxItem de : items) {
            items_array.put(de.toJSON());
        }
        json.put("items", items_array);


        json.put("more", more);


        json.put("open", open);


        // A null open or openTimeLeft removes the key, so the output only carries them when they
        // were set.
        json.put("openTimeLeft", openTimeLeft);


        json.put("pgs", pgs);


        json.put("total", total);


        return json;
    }

}
