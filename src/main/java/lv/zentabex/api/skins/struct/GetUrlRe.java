package lv.zentabex.api.skins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUrlRe extends ApiStruct {

    /**
    * Format: string
    */
    public String url;
    
    public boolean noCheck = false;
    
    /**
     * Konstruktors
     */
    public GetUrlRe() {
        // 2645 must stay equal to the literal in cast.
        _T = 2645;
        _CL = "Skins__GetUrlRe";
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public GetUrlRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 2645;
        _CL = "Skins__GetUrlRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public GetUrlRe(JSONObject json) throws Exception {
        _T = 2645;
        _CL = "Skins__GetUrlRe";
        init(json);
    }
    
    /**
     * Pārveido iegūto JSON par šo klasi
     * Pārbauda, vai tas ir šis JSON
     * @param json JSONOBJECT
     * @return GetUrlRe
     * @throw Exception
     */
    public static GetUrlRe cast(JSONObject json) throws Exception {
        GetUrlRe object = null;
        if(json != null && json.has("_t")) {
            int type = json.optInt("_t");
            // Returns null for null json, a missing "_t", or any other type.
            if(type != 2645) {
                return null;
            }
            object = new GetUrlRe(json);
        }        
        return object;
    }
    
    /**
     * Datu pievienošana
     * @param json JSONOBJECT
     * @throw Exception
     */
    public void init(JSONObject json) throws Exception {
        if(json == null) {
            return;
        }
        // A missing "_t" is accepted. A different one throws unless noCheck is set.
        if(!noCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if(type != _T) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
		if(json.has("url") && !json.isNull("url")) {
            // An absent or JSON-null url keeps its previous value. A non-string value is stored as
            // its text.
            url = json.optString("url", null);
        }
    }
    
    /**
     * Pārveido klasi par JSONObject
     * @return JSONObject
     * @throw JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null url removes the key, so the output then holds only "_t" and what super.toJSON
        // added.
        json.put("url", url);        
        return json;
    }
    
}
