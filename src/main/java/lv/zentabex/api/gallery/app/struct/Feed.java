/*
 * Holds a feed page reply: the fullPg flag and a list of Item entries. The JSON constructors call
 * init, which checks "_t" unless noCheck is set and then fills the fields. toJSON writes them back
 * with the code, and the static cast builds a Feed only from objects tagged 241.
 */
package lv.zentabex.api.gallery.app.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.say.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Feed extends ApiStruct {
    public Boolean fullPg;
    public List<Item> items = new ArrayList<>();
    
    /**
     * When true, init skips the type-code comparison.
     */
    public boolean noCheck = false;
    
    public Feed() {
        _T = 241;
        _CL = "Gallery\\App__Feed";
    }
    
    public Feed(JSONObject json, boolean noCheck) throws Exception {
        _T = 241;
        _CL = "Gallery\\App__Feed";
        
        // Field initializers have already set noCheck to false, so it must be assigned here before
        // init reads it.
        this.noCheck = noCheck;
        init(json);
    }
    
    public Feed(JSONObject json) throws Exception {
        _T = 241;
        _CL = "Gallery\\App__Feed";
        
        init(json);
    }
    
    public static Feed cast(JSONObject json) throws Exception {
        if (json == null) return null;
        // Stricter than init: an object with no "_t" gives null here, while init would accept it.
        if (json.has("_t")) {
            if (json.optInt("_t") == 241) {
                return new Feed(json);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        // isNull is true for a missing key as well as for JSON null, so either case leaves fullPg
        // null.
        fullPg = json.isNull("fullPg") ? null : json.optBoolean("fullPg");
        
        if (json.has("items") && !json.isNull("items")) {
            JSONArray array = json.optJSONArray("items");
            // Entries are appended without clearing the list, so calling init again on the same
            // instance adds to the existing items.
            for (int i=0;i<array.length();i++) items.add(new Item(array.optJSONObject(i)));
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        json.put("fullPg", fullPg);
        
        JSONArray array = new JSONArray();
        for (Item obj: items) array.put(obj.toJSON());
        // items is always written, as an empty array when the list is empty.
        json.put("items", array);
        
        return json;
    }
}
