package lv.zentabex.api.skins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Autors
*/
public class Author extends ApiStruct {

    
    /**
    * Autora attēla adrese
    * Format: string
    */
    public String image;
    /**
    * Format: string
    */
    public String link;
    /**
    * Format: string
    */
    public String name;
    
    public boolean noCheck = false;
    
    /**
     * Konstruktors
     */
    public Author() {
        // The value 1683 must match the literal in cast, or cast rejects JSON that this class
        // writes.
        _T = 1683;
        _CL = "Skins__Author";
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public Author(JSONObject json, boolean noCheck) throws Exception {
        _T = 1683;
        _CL = "Skins__Author";
        // This is set before init, so the type check there is already skipped.
        this.noCheck = noCheck;
        init(json);
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public Author(JSONObject json) throws Exception {
        _T = 1683;
        _CL = "Skins__Author";
        init(json);
    }
    
    /**
     * Pārveido iegūto JSON par šo klasi
     * Pārbauda, vai tas ir šis JSON
     * @param json JSONOBJECT
     * @return Author
     * @throw Exception
     */
    public static Author cast(JSONObject json) throws Exception {
        Author object = null;
        // Returns null when json is null, has no "_t", or carries another type. Only a matching
        // tag builds an Author.
        if(json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if(type != 1683) {
                return null;
            }
            object = new Author(json);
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
        // A missing "_t" is accepted. Only a present, different tag throws.
        if(!noCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if(type != _T) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
		if(json.has("image") && !json.isNull("image")) {
            // has and isNull are checked first, so an absent or JSON-null key keeps the earlier
            // value. A number comes back as its text.
            image = json.optString("image", null);
        }
		if(json.has("link") && !json.isNull("link")) {
            link = json.optString("link", null);
        }
		if(json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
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
        json.put("image", image);
        json.put("link", link);
        json.put("name", name);        
        return json;
    }
    
}
