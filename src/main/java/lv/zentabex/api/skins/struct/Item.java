/*
 * Represents one skin entry with its author, id, flags and thumbnail fields, parsed from and
 * written to tagged JSON. init type-checks "_t" and fills the fields, delegating the "author"
 * object to Author's JSON constructor; toJSON mirrors it key for key. Three null policies apply:
 * string fields stay untouched when absent, id becomes 0, and the boolean flags and wearingNow
 * become null.
 */
package lv.zentabex.api.skins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {

    public Author author;
    /**
    * Format: int
    */
    public Integer id;
    /**
    * Format: boolean
    */
    public Boolean isNew;
    /**
    * Format: boolean
    */
    public Boolean selected;
    /**
    * Format: string
    */
    public String thData;
    /**
    * Format: string
    */
    public String thType;
    /**
    * Format: string
    */
    public String title;
    /**
    * Format: int
    */
    @Nullable
    public Integer wearingNow;
    
    /**
     * Only the two-argument constructor sets this before init. Nested Author parsing always checks
     * its own tag.
     */
    public boolean noCheck = false;
    
    /**
     * Konstruktors
     */
    public Item() {
        _T = 1658;
        _CL = "Skins__Item";
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public Item(JSONObject json, boolean noCheck) throws Exception {
        _T = 1658;
        _CL = "Skins__Item";
        this.noCheck = noCheck;
        init(json);
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public Item(JSONObject json) throws Exception {
        _T = 1658;
        _CL = "Skins__Item";
        init(json);
    }
    
    /**
     * Pārveido iegūto JSON par šo klasi
     * Pārbauda, vai tas ir šis JSON
     * @param json JSONOBJECT
     * @return Item
     * @throw Exception
     */
    public static Item cast(JSONObject json) throws Exception {
        Item object = null;
        if(json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if(type != 1658) {
                return null;
            }
            object = new Item(json);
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
		// optJSONObject gives null for a non-object value, which Author's init ignores, leaving an
		// Author with null fields.
		if(json.has("author") && !json.isNull("author")) {
            author = new Author(json.optJSONObject("author"));
        }
		// A missing or non-numeric id becomes 0, unlike wearingNow below, which becomes null.
		id = json.optInt("id");
		// Missing and JSON null both give null. A present value that is not boolean-like becomes
		// false through optBoolean.
		if(!json.isNull("isNew")) {
            isNew = json.optBoolean("isNew");
        }
		else {
            isNew = null;
        }
		if(!json.isNull("selected")) {
            selected = json.optBoolean("selected");
        }
		else {
            selected = null;
        }
		if(json.has("thData") && !json.isNull("thData")) {
            thData = json.optString("thData", null);
        }
		if(json.has("thType") && !json.isNull("thType")) {
            thType = json.optString("thType", null);
        }
		if(json.has("title") && !json.isNull("title")) {
            title = json.optString("title", null);
        }
		// Follows the same pattern as the flags: {} gives null, {"wearingNow":3} gives 3, and a
		// non-numeric string gives 0.
		if(!json.isNull("wearingNow")) {
            wearingNow = json.optInt("wearingNow");
        }
		else {
            wearingNow = null;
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
        // A null author is put as null, which removes the key, so the output has no "author"
        // entry.
        if(author == null) {
            json.put("author", author);
        }
        else {
            json.put("author", author.toJSON());
        }
        json.put("id", id);
        json.put("isNew", isNew);
        json.put("selected", selected);
        json.put("thData", thData);
        json.put("thType", thType);
        json.put("title", title);
        json.put("wearingNow", wearingNow);        
        return json;
    }
    
}
