/*
 * Holds one page of skin listing results: counts, a list of Item entries and the shared
 * SectionVars block, converted from and to tagged JSON. Each element of "items" is parsed through
 * Item's JSON constructor and written back through Item.toJSON, so the list round-trips element by
 * element.
 */
package lv.zentabex.api.skins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSkinsRe extends ApiStruct {

    /**
    * Rezultātu skaits
    * Format: int
    */
    public Integer count;
    /**
     * Created empty in every constructor. init appends parsed items rather than replacing them.
     */
    public List<Item> items;
    /**
    * Lappušu skaits
    * Format: int
    */
    public Integer pgs;
    public SectionVars sectionVars;
    
    public boolean noCheck = false;
    
    /**
     * Konstruktors
     */
    public GetSkinsRe() {
        items = new ArrayList<>();
        _T = 1660;
        _CL = "Skins__GetSkinsRe";
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public GetSkinsRe(JSONObject json, boolean noCheck) throws Exception {
        items = new ArrayList<>();
        _T = 1660;
        _CL = "Skins__GetSkinsRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public GetSkinsRe(JSONObject json) throws Exception {
        items = new ArrayList<>();
        _T = 1660;
        _CL = "Skins__GetSkinsRe";
        init(json);
    }
    
    /**
     * Pārveido iegūto JSON par šo klasi
     * Pārbauda, vai tas ir šis JSON
     * @param json JSONOBJECT
     * @return GetSkinsRe
     * @throw Exception
     */
    public static GetSkinsRe cast(JSONObject json) throws Exception {
        // Only JSON whose "_t" equals 1660 is parsed. {"_t":1661} or a missing "_t" gives null
        // instead of an exception.
        GetSkinsRe object = null;
        if(json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if(type != 1660) {
                return null;
            }
            object = new GetSkinsRe(json);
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
        if(!noCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if(type != _T) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
		// count and pgs come from optInt, so absent or non-numeric values read as 0, never null.
		count = json.optInt("count");
		if(json.has("items") && !json.isNull("items")) {
            JSONArray array;
            array = json.optJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                // Each element goes through the checking Item constructor. A non-object element
                // becomes an Item with all fields null, which keeps the list the same length as
                // the JSON array.
                items.add(new Item(array.optJSONObject(i)));
            }
        }
		pgs = json.optInt("pgs");
		if(json.has("sectionVars") && !json.isNull("sectionVars")) {
            sectionVars = new SectionVars(json.optJSONObject("sectionVars"));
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
        json.put("count", count);
        // Items are always written as an array, empty when the list is empty. A null sectionVars
        // drops its key, because put with null removes it.
        JSONArray array = new JSONArray();
        for(Item value : items) {
            array.put(value.toJSON());
        }
        json.put("items", array);
        json.put("pgs", pgs);
        if(sectionVars == null) {
            json.put("sectionVars", sectionVars);
        }
        else {
            json.put("sectionVars", sectionVars.toJSON());
        }        
        return json;
    }
    
}
