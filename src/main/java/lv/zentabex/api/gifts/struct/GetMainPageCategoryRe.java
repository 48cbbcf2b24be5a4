/*
 * Reads a category of the main page from JSON, tagged with type id 1067, into a list of ListItem
 * taken from the "gifts" array. Constructors create the empty list first, then init checks "_t"
 * unless noCheck is set and appends one ListItem per element. toJSON produces the same shape, so
 * cast can read its output back.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess"})
public class GetMainPageCategoryRe extends ApiStruct {

    /**
     * Returns a list of gifts.
     */
    public List<ListItem> gifts;

    public boolean noCheck = false;

    public GetMainPageCategoryRe() {
        gifts = new ArrayList<ListItem>();
        _T = 1067;
        _CL = "Gifts__GetMainPageCategoryRe";
    }

    public GetMainPageCategoryRe(JSONObject struct, boolean noCheck) throws Exception {
        gifts = new ArrayList<ListItem>();
        _T = 1067;
        _CL = "Gifts__GetMainPageCategoryRe";
        // Stored before init, because init decides on the type check from this flag.
        this.noCheck = noCheck;
        init(struct);
    }

    public GetMainPageCategoryRe(JSONObject struct) throws Exception {
        gifts = new ArrayList<ListItem>();
        _T = 1067;
        _CL = "Gifts__GetMainPageCategoryRe";
        init(struct);
    }

    public static GetMainPageCategoryRe cast(JSONObject struct) throws Exception {
        GetMainPageCategoryRe re = null;
        if (struct != null && struct.has("_t")) {
            // A null object, a missing "_t" or an id other than 1067 gives null instead of an
            // exception.
            if (struct.optInt("_t")!=1067) return re;
            re = new GetMainPageCategoryRe(struct);
        }
        return re;
    }

    /**
     * <p>initialize structure</p>
     * @param struct JSONObject
     * @throws Exception
     */
    public void init(JSONObject struct) throws Exception {
        if (struct == null) {
            return;
        }
        // If structure doesn't contain right type and check of type mode is normal
        if (!noCheck && struct.has("_t") && struct.optInt("_t", 0) != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); 
        }
        if (struct.has("gifts") && !struct.isNull("gifts")) {
            JSONArray jsons = struct.optJSONArray("gifts");
            for (int i = 0; i < jsons.length(); i++) {
                // Gifts are appended, not replaced, so calling init twice keeps the first set as
                // well.
                ListItem tmp = new ListItem(jsons.optJSONObject(i));
                this.gifts.add(tmp);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject struct = super.toJSON();
        struct.put("_t", _T);
        JSONArray j= new JSONArray();
        // Each ListItem serializes itself; the resulting array always appears under "gifts", even
        // when empty.
        for (ListItem tmp : this.gifts) {
            j.put(tmp.toJSON());
        }
        struct.put("gifts", j);
        return struct;
    }

}
