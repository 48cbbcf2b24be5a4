/*
 * Wraps a response whose "items" array holds country entries, tagged 2923. init turns each array
 * element into a CountryItem and appends it to items, and toJSON turns each item back into JSON
 * through CountryItem.toJSON. The tag check and noCheck behave as in the other structures.
 */
package lv.zentabex.api.special.gigaz.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCountryListRe extends ApiStruct {
    
    /** Disable JSON structure object check on use (not recommended) */
    public boolean noCheck = false;

    /**
     * init appends to this list rather than replacing it, so calling init twice on one instance
     * keeps the old entries and adds the new ones after them.
     */
    public List<CountryItem> items = new ArrayList<>();
    
    public GetCountryListRe(){
        _T = 2923;
        _CL = "Special\\Gigaz__GetCountryListRe";
    }

    /**
     * @param jObj
     * @param noCheck
     * Disable JSON structure object check on use (not recommended)
     * @throws Exception
     */
    public GetCountryListRe(JSONObject jObj, boolean noCheck) throws Exception {
        _T = 2923;
        _CL = "Special\\Gigaz__GetCountryListRe";
        this.noCheck = noCheck;
        init(jObj);
    }

    public GetCountryListRe(JSONObject jObj) throws Exception {
        _T = 2923;
        _CL = "Special\\Gigaz__GetCountryListRe";
        init(jObj);
    }

    public static GetCountryListRe cast(JSONObject jObj) throws Exception {
        GetCountryListRe record = null;
        if (jObj == null || !jObj.has("_t")) return null;
        if(jObj.optInt("_t")==2923) record = new GetCountryListRe(jObj);
        return record;
    }

    public void init(JSONObject jObj) throws Exception {
        if(jObj==null)return;
        if(!noCheck && jObj.has("_t") && jObj.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // Elements use the one-argument CountryItem constructor, so their own tag check stays on
        // even when this object's noCheck is true. An element that is not an object gives null
        // from optJSONObject, and that produces an item whose fields stay null.
        if(jObj.has("items") && !jObj.isNull("items")){ JSONArray j_items = jObj.optJSONArray("items"); for(int n=0;n<j_items.length();n++) items.add(new CountryItem(j_items.optJSONObject(n))); }
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject jObj = super.toJSON();
        jObj.put("_t", _T);
        JSONArray j_items = new JSONArray();
        // "items" is always written, as an empty array when the list is empty.
        for(CountryItem n : items) j_items.put(n.toJSON());
        jObj.put("items", j_items);
        return jObj;
    }
}
