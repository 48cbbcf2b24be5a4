/*
 * Wraps a list of RasensItems in a reply tagged 972, parsed and written the same way as the search
 * reply. Each element of "items" becomes a RasensItems through its one-argument constructor.
 * toJSON always writes an "items" array, which is empty when the list is empty.
 */
package lv.zentabex.api.d.rasensdejo.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class getDataRe extends ApiStruct {
    
    public boolean noCheck = false;
    public List<RasensItems> items = new ArrayList<RasensItems>();
    
    public getDataRe() {
        this._T = 972;
        this._CL = "D\\Rasensdejo__getDataRe";
    }
    
    public getDataRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 972;
        this._CL = "D\\Rasensdejo__getDataRe";
        
        this.noCheck = noCheck;
        this.init(json);
    }
    
    public getDataRe(JSONObject json) throws Exception {
        this._T = 972;
        this._CL = "D\\Rasensdejo__getDataRe";
        
        this.init(json);
    }
    
    /**
     * Returns null for null JSON, for JSON lacking "_t" or for a tag other than 972. Only a
     * matching tag reaches the constructor.
     */
    public static getDataRe cast(JSONObject json) throws Exception
    {
        getDataRe v = null;
        if(json!=null && json.has("_t"))
        {
            if(json.optInt("_t")!=972) {
                return null;
            }
            v = new getDataRe(json);
        }            
        return v;
    }
    
    public void init(JSONObject json) throws Exception {
        if(json==null) {
            return;
        }
        
        // Skipped when noCheck is true, but that setting does not reach the items. Each item still
        // checks its own tag against 973.
        if(!this.noCheck) {
            if((json.has("_t") && json.optInt("_t")!=this._T)) {
                throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
            }
        }
        
        // A missing or null "items" leaves the list as it was, so {"_t":972} on a new instance
        // yields zero items.
        if(json.has("items") && !json.isNull("items")) {
            JSONArray jarr = json.optJSONArray("items");
            for(int i=0; i<jarr.length();i++) {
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
