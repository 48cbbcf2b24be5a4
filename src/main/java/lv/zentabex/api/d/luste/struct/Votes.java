package lv.zentabex.api.d.luste.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 5944: D\Luste__Votes struct, a page of D\Luste__VoteItem entries
 */
public class Votes extends ApiStruct {
    /** No-check mode: skips the type code check in init */
    public boolean noCheck = false;
    /**
     * List of D\Luste__VoteItem struct
     * @see lv.zentabex.api.d.luste.struct.VoteItem
     */
    public List<VoteItem> items = new ArrayList<>();
    public Integer pgs;
    public Integer total;

    /**
     * Constructor
     * @param response raw API callback response
     * @param noCheck no check mode; skips the type code check
     * @throws Exception JSONException if response contains broken Json data<br>
     * Exception if the type code of the response does not match
     */
    public Votes(JSONObject response, boolean noCheck) throws Exception {
        // _T must be set before init, which checks "_t" against it.
        _T = 5944;
        _CL = "D\\Luste__Votes";
        this.noCheck = noCheck;
        init(response);
    }

    /** Constructor */
    public Votes() {
        _T = 5944;
        _CL = "D\\Luste__Votes";
    }

    /**
     * Constructor
     * @param response raw API callback response
     * @throws Exception JSONException if response contains broken Json data<br>
     * Exception if the type code of the response does not match
     */
    public Votes(JSONObject response) throws Exception {
        _T = 5944;
        _CL = "D\\Luste__Votes";
        init(response);
    }

    /**
     * Checks if a given JSON object is an object of this type.
     * @param obj JSONData API response
     * @return Votes | null
     * @throws Exception JSONException
     */
    public static Votes cast(JSONObject obj) throws Exception {
        Votes result = null;
        if (obj != null) {
            if (obj.has("_t")) {
                int t = obj.optInt("_t");
                if (t != 5944) {
                    return null;
                }
                result = new Votes(obj);
            }
        }
        return result;
    }

    /**
     * Initialize from given JSON object
     * @exception JSONException
     */
    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            // Check object type
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            JSONArray itemsArray;
            // Entries are appended to the existing list. A second init on the same object adds to
            // the items instead of replacing them.
            if (jo.has("items") && !jo.isNull("items")) {
                itemsArray = jo.optJSONArray("items");
                for (int i = 0; i < itemsArray.length(); i++) {
                    // Each entry goes through VoteItem's own type check without no-check mode. A
                    // mismatched entry throws and leaves the earlier entries in the list. A
                    // non-object entry gives null, and that yields an empty VoteItem.
                    this.items.add(new VoteItem(itemsArray.optJSONObject(i)));
                }
            }
            // A missing pgs or total becomes 0.
            this.pgs = jo.optInt("pgs");
            this.total = jo.optInt("total");
        }
    }

    /** @return package Votes as JSONObject */
    @Override
    public JSONObject toJSON() throws JSONException  {
        JSONObject jo = super.toJSON();
        // Add helpful hidden "_t" field of this object type
        jo.put("_t", _T);
        // Add items array of objects
        JSONArray itemsArray = new JSONArray();
        for (VoteItem item : this.items) {
            itemsArray.put(item.toJSON());
        }
        // "items" is always written, as an empty array when there are none, unlike null scalar
        // fields, which are left out.
        jo.put("items", itemsArray);
        jo.put("pgs", this.pgs);
        jo.put("total", this.total);
        return jo;
    }

}
