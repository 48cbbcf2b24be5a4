/*
 * Carries one skin's response data: an optional CSS string, one Item, a list of option strings and
 * a SectionVars block, mapped to and from JSON. init checks the "_t" tag, then builds the nested
 * Item and SectionVars through their own JSON constructors, so a wrong nested tag throws from
 * inside this init. toJSON calls their toJSON methods in turn.
 */
package lv.zentabex.api.skins.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSkinRe extends ApiStruct {

    /**
    * Pielietotā CSS
    * Format: string
    */
    @Nullable
    public String css;
    public Item item;
    /**
     * Created empty by every constructor, so it is never null unless reassigned. init appends to
     * it.
     */
    public List<String> options;
    public SectionVars sectionVars;
    
    public boolean noCheck = false;
    
    /**
     * Konstruktors
     */
    public GetSkinRe() {
        options = new ArrayList<>();
        _T = 1661;
        _CL = "Skins__GetSkinRe";
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public GetSkinRe(JSONObject json, boolean noCheck) throws Exception {
        options = new ArrayList<>();
        _T = 1661;
        _CL = "Skins__GetSkinRe";
        this.noCheck = noCheck;
        init(json);
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public GetSkinRe(JSONObject json) throws Exception {
        options = new ArrayList<>();
        _T = 1661;
        _CL = "Skins__GetSkinRe";
        init(json);
    }
    
    /**
     * Pārveido iegūto JSON par šo klasi
     * Pārbauda, vai tas ir šis JSON
     * @param json JSONOBJECT
     * @return GetSkinRe
     * @throw Exception
     */
    public static GetSkinRe cast(JSONObject json) throws Exception {
        GetSkinRe object = null;
        if(json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if(type != 1661) {
                return null;
            }
            object = new GetSkinRe(json);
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
		if(json.has("css") && !json.isNull("css")) {
            css = json.optString("css", null);
        }
		// Nested objects are built with the checking constructor, whatever this object's noCheck
		// is. A value that is not an object reaches Item as null and yields an Item with all
		// fields null.
		if(json.has("item") && !json.isNull("item")) {
            item = new Item(json.optJSONObject("item"));
        }
		// Entries are appended, so calling init twice on one object duplicates the options.
		if(json.has("options") && !json.isNull("options")) {
            JSONArray array;
            array = json.optJSONArray("options");
            for (int i = 0; i < array.length(); i++) {
                options.add(array.optString(i, null));
            }
        }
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
        json.put("css", css);
        // A null item is passed to put as null, which org.json treats as removing the key, so the
        // output simply lacks "item".
        if(item == null) {
            json.put("item", item);
        }
        else {
            json.put("item", item.toJSON());
        }
        // The options array is always written, as [] when the list is empty.
        JSONArray array = new JSONArray();
        for(String value : options) {
            array.put(value);
        }
        json.put("options", array);
        if(sectionVars == null) {
            json.put("sectionVars", sectionVars);
        }
        else {
            json.put("sectionVars", sectionVars.toJSON());
        }        
        return json;
    }
    
}
