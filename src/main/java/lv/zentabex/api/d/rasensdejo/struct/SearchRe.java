/*
 * A reply holding a list of RasensItems, converted from and to org.json objects tagged 991. init
 * checks the tag as the other records do, then turns each element of the "items" array into a
 * RasensItems. toJSON serializes the items in list order into a fresh "items" array.
 */
package lv.zentabex.api.d.rasensdejo.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchRe extends ApiStruct {
    
    public boolean noCheck = false;
    /**
     * Starts empty, and init only appends to it, so calling init twice on one instance doubles the
     * items.
     */
    public List<RasensItems> items = new ArrayList<RasensItems>();
    
    public SearchRe() {
        this._T = 991;
        this._CL = "D\\Rasensdejo__SearchRe";
    }
    
    public SearchRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 991;
        this._CL = "D\\Rasensdejo__SearchRe";
        
        this.noCheck = noCheck;
        this.init(json);
    }
    
    public SearchRe(JSONObject json) throws Exception {
        this._T = 991;
        this._CL = "D\\Rasensdejo__SearchRe";
        
        this.init(json);
    }
    
    public static SearchRe cast(JSONObject json) throws Exception
    {
        SearchRe v = null;
        if(json!=null && json.has("_t"))
        {
            if(json.optInt("_t")!=991) {
                return null;
            }
            v = new SearchRe(json);
        }            
        return v;
    }
    
    public void init(JSONObject json) throws Exception {
        if(json==null) {
            return;
        }
        
        if(!this.noCheck) {
            if((json.has("_t") && json.optInt("_t")!=this._T)) {
                throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
            }
        }
        
        if(json.has("items") && !json.isNull("items")) {
            JSONArray jarr = json.optJSONArray("items");
            for(int i=0; i<jarr.length();i++) {
                // Each item is built with its own tag check and the default noCheck. An element
                // tagged other than 973 therefore throws, even when this object has noCheck set.
                // For a non-object element, optJSONObject gives null, and the item's init returns
                // early, leaving an empty item in the list.
                this.items.add(new RasensItems(jarr.optJSONObject(i)));
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        
        JSONArray jarr = new JSONArray();
        for(RasensItems it:items) {
            jarr.put(it.toJSON());
        }
        json.put("items", jarr);
        return json;
    }
    
}
