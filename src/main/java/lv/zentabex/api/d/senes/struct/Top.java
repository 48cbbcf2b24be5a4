/*
 * Holds one ranking page returned by GetTop: a list of TopItem rows, the caller's place (myPlace)
 * and the page count (pgs). init checks "_t" unless noCheck is set, fills items from the "items"
 * array in order, then reads the two integers. toJSON writes the list and both integers back, so
 * parsing and then serializing keeps the row order.
 */
package lv.zentabex.api.d.senes.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiStruct {
    /**
     * The list is never null. It is simply empty when "items" is absent or JSON null, and toJSON
     * then writes an empty array.
     */
    public List<TopItem> items = new ArrayList<>();
    
    /** My current place in top */
    public Integer myPlace;
    
    /** amount of pages in top */
    public Integer pgs;
    
    public Top(){
        _T = 4620;
        _CL = "D\\Senes__Top";
    }
    
    public Top(JSONObject response, boolean noCheck)
               throws Exception {
        _T = 4620;
        _CL = "D\\Senes__Top";
        this.noCheck = noCheck;
        
        init(response);
    }
    
    public Top(JSONObject response)
               throws Exception {
        _T = 4620;
        _CL = "D\\Senes__Top";
        
        init(response);
    }
    
    /**
     * Returns null for null input, a missing "_t" or a different code, so only a matching object
     * reaches the constructor and its check.
     */
    public static Top cast(JSONObject response)
                           throws Exception {
        if (response == null) return null;
        
        if (!response.has("_t")) return null;
        
        if (response.optInt("_t") != 4620)
            return null;
        
        return new Top(response);
    }
    
    public boolean noCheck = false;
    
    public void init(JSONObject response)
                     throws Exception {
        if (response == null) return;
        
        if (!noCheck &&
                response.has("_t") &&
                response.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T +
                                        "; Check your API SDK version!!!");
        
        // Rows are appended rather than replaced, so a second init adds to the list. Each row's
        // constructor also checks that row's own "_t", so one mismatched row throws and leaves
        // items partly filled.
        if (response.has("items") && !response.isNull("items")) {
            JSONArray jsonArray = response.optJSONArray("items");
            
            for (int i = 0; i < jsonArray.length(); i++) {
                items.add(new TopItem(jsonArray.optJSONObject(i)));
            }
        }
        
        // A missing myPlace or pgs reads as 0 through optInt; for example {"pgs":3} gives pgs 3
        // and myPlace 0.
        myPlace = response.optInt("myPlace");
        pgs = response.optInt("pgs");
    }
    
    @Override
    public JSONObject toJSON()
            throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        
        // Each row is serialized through TopItem.toJSON in list order. The resulting array is
        // always written, even when it is empty.
        JSONArray items = new JSONArray();
        for (TopItem item : this.items) {
            items.put(item.toJSON());
        }
        jsonObject.put("items", items);
        jsonObject.put("myPlace", myPlace);
        jsonObject.put("pgs", pgs);
        
        return jsonObject;
    }
}
