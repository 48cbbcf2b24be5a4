/*
 * Holds the section-level values that accompany skin responses: a category number, its title and
 * several link strings, mapped from and to JSON tagged with "_t". Each constructor sets the tag
 * and label. init validates the tag unless noCheck is set, then copies the fields, and toJSON
 * writes them back under the same keys.
 */
package lv.zentabex.api.skins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Saskaru informācija
*/
public class SectionVars extends ApiStruct {

    /**
    * Format: int
    */
    public Integer category;
    /**
    * Format: string
    */
    public String category_title;
    /**
    * Format: string
    */
    public String create_link;
    /**
    * Format: string
    */
    public String preview_link;
    /**
    * Format: string
    */
    public String section_url;
    /**
    * Format: string
    */
    public String set_link;
    
    public boolean noCheck = false;
    
    /**
     * Konstruktors
     */
    public SectionVars() {
        // Set before init in every constructor, so the tag check compares against this value.
        _T = 1681;
        _CL = "Skins__SectionVars";
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public SectionVars(JSONObject json, boolean noCheck) throws Exception {
        _T = 1681;
        _CL = "Skins__SectionVars";
        this.noCheck = noCheck;
        init(json);
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public SectionVars(JSONObject json) throws Exception {
        _T = 1681;
        _CL = "Skins__SectionVars";
        init(json);
    }
    
    /**
     * Pārveido iegūto JSON par šo klasi
     * Pārbauda, vai tas ir šis JSON
     * @param json JSONOBJECT
     * @return SectionVars
     * @throw Exception
     */
    public static SectionVars cast(JSONObject json) throws Exception {
        // Returns null when the JSON is null, has no "_t", or has a different tag. A non-numeric
        // "_t" reads as 0 and also returns null.
        SectionVars object = null;
        if(json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if(type != 1681) {
                return null;
            }
            object = new SectionVars(json);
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
        // Only a present "_t" is checked, so untagged JSON is accepted. A mismatch throws a plain
        // Exception naming this class's tag, not the received one.
        if(!noCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if(type != _T) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
		// A missing category reads as 0. The string fields after it keep their earlier values when
		// their keys are absent or null.
		category = json.optInt("category");
		if(json.has("category_title") && !json.isNull("category_title")) {
            category_title = json.optString("category_title", null);
        }
		if(json.has("create_link") && !json.isNull("create_link")) {
            create_link = json.optString("create_link", null);
        }
		if(json.has("preview_link") && !json.isNull("preview_link")) {
            preview_link = json.optString("preview_link", null);
        }
		if(json.has("section_url") && !json.isNull("section_url")) {
            section_url = json.optString("section_url", null);
        }
		if(json.has("set_link") && !json.isNull("set_link")) {
            set_link = json.optString("set_link", null);
        }
    }
    
    /**
     * Pārveido klasi par JSONObject
     * @return JSONObject
     * @throw JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        // Null strings drop out of the output, because put with null removes the key. category is
        // present whenever this object was filled by init.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("category", category);
        json.put("category_title", category_title);
        json.put("create_link", create_link);
        json.put("preview_link", preview_link);
        json.put("section_url", section_url);
        json.put("set_link", set_link);        
        return json;
    }
    
}
