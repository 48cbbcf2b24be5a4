/*
 * Holds one page of ForestCreature entries returned by GetForest. init checks "_t" unless noCheck
 * is set, then builds one ForestCreature for each element of the "creatures" array, in array
 * order. toJSON rebuilds that array from each creature's own toJSON, so a parse followed by toJSON
 * keeps the order of the list.
 */
package lv.zentabex.api.d.senes.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Forest extends ApiStruct {
    /**
     * The list starts out empty. With no "creatures" key it stays empty rather than null, and
     * toJSON then writes an empty array.
     */
    public List<ForestCreature> creatures = new ArrayList<>();
    
    public Forest(){
        _T = 4622;
        _CL = "D\\Senes__Forest";
    }
    
    public Forest(JSONObject response, boolean noCheck)
                  throws Exception {
        _T = 4622;
        _CL = "D\\Senes__Forest";
        // This is set before init so that the "_t" check on this object is skipped. Each creature
        // is still built with its own check switched on.
        this.noCheck = noCheck;
        
        init(response);
    }
    
    public Forest(JSONObject response)
                  throws Exception {
        _T = 4622;
        _CL = "D\\Senes__Forest";
        
        init(response);
    }
    
    public static Forest cast(JSONObject response)
                              throws Exception {
        if (response == null) return null;
        
        if (!response.has("_t")) return null;
        
        if (response.optInt("_t") != 4622)
            return null;
        
        return new Forest(response);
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
        
        // Entries are appended, so calling init a second time on the same object adds to the list
        // instead of replacing it.
        if (response.has("creatures") && !response.isNull("creatures")) {
            JSONArray jsonArray = response.optJSONArray("creatures");
            
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and the
                // ForestCreature built from it keeps both fields null. Each element's own "_t" is
                // checked, so one element with the wrong code throws and stops the parse partway.
                creatures.add(new ForestCreature(jsonArray.optJSONObject(i)));
            }
        }
    }
    
    @Override
    public JSONObject toJSON()
            throws JSONException {
        JSONObject jsonObject = super.toJSON();
        
        jsonObject.put("_t", _T);
        
        JSONArray creatures = new JSONArray();
        for (ForestCreature item : this.creatures) {
            creatures.put(item.toJSON());
        }
        // The array is always written, even when empty, unlike null scalar fields, which put
        // leaves out.
        jsonObject.put("creatures", creatures);
        
        return jsonObject;
    }
}
