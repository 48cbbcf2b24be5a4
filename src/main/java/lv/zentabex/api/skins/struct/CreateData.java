/*
 * Holds the fields of a skin being created or edited, read from and written back to a JSON object
 * tagged by "_t". Each constructor sets the type tag and class label, then hands the JSON to init.
 * init rejects a foreign "_t" unless noCheck is set, and copies each known key into a public
 * field. cast is the lenient entry point: it returns null instead of throwing on a wrong tag.
 * toJSON reverses init, starting from the inherited representation and writing every field back
 * under the same keys.
 */
package lv.zentabex.api.skins.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateData extends ApiStruct {

    /**
    * Fona krāsa
    * Format: string
    */
    public String backgroundColor;
    /**
    * Format: string
    */
    public String backgroundFootImage;
    /**
    * Format: string
    */
    public String backgroundHeadImage;
    /**
    * Format: int
    */
    public Integer categoryId;
    /**
    * Format: string
    */
    public String error;
    /**
    * Format: string
    */
    public String footImagePos;
    /**
    * Format: string
    */
    public String footMargin;
    /**
    * Format: string
    */
    public String gradientFooter;
    /**
    * Format: string
    */
    public String gradientHeader;
    /**
    * Format: string
    */
    public String headImagePos;
    /**
    * Esošā tēmai piesaistītā attēla adrese
    * Format: string
    */
    public String imgUrl;
    /**
    * Noklusējuma menu iekrāsojums
    * Format: string
    */
    public String menuDefColor;
    /**
    * Aktīvā menu iekrāsojums
    * Format: string
    */
    public String menuNavColor;
    /**
    * Tēmas īpašnieka ID
    * Format: int
    */
    public Integer owner;
    /**
    * Format: string
    */
    public String pageMargin;
    /**
    * Tēmas ID
    * Format: int
    */
    public Integer skinId;
    /**
    * Format: string
    */
    public String time_hash;
    /**
    * Format: string
    */
    public String title;
    /**
    * Format: string
    */
    public String tmpImgUrl;
    /**
    * Format: int
    */
    public Integer useFixed;
    /**
    * Format: boolean
    */
    public Boolean useGradient;
    
    /**
     * When true, init skips the "_t" comparison and accepts JSON with any tag. It must be set
     * before init runs, and only the two-argument constructor does that.
     */
    public boolean noCheck = false;
    
    /**
     * Konstruktors
     */
    public CreateData() {
        // Type tag compared with the incoming "_t" and written back by toJSON. A
        // default-constructed object has all its data fields null.
        _T = 1675;
        _CL = "Skins__CreateData";
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public CreateData(JSONObject json, boolean noCheck) throws Exception {
        // _T must be assigned before init, because init compares the JSON's "_t" against it.
        _T = 1675;
        _CL = "Skins__CreateData";
        // Set ahead of init so the check is already disabled when init reads it.
        this.noCheck = noCheck;
        init(json);
    }
    
    /**
     * Konstruktors
     * @param json JSONOBJECT
     * @throw Exception
     */
    public CreateData(JSONObject json) throws Exception {
        _T = 1675;
        _CL = "Skins__CreateData";
        init(json);
    }
    
    /**
     * Pārveido iegūto JSON par šo klasi
     * Pārbauda, vai tas ir šis JSON
     * @param json JSONOBJECT
     * @return CreateData
     * @throw Exception
     */
    public static CreateData cast(JSONObject json) throws Exception {
        // Returns null for a null object, an untagged object and a tag mismatch alike, so callers
        // cannot tell these apart. Only a matching tag reaches the constructor, whose own check
        // then passes; for example {"_t":1660} gives null here, while passing the same JSON to the
        // constructor throws.
        CreateData object = null;
        if(json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if(type != 1675) {
                return null;
            }
            object = new CreateData(json);
        }        
        return object;
    }
    
    /**
     * Datu pievienošana
     * @param json JSONOBJECT
     * @throw Exception
     */
    public void init(JSONObject json) throws Exception {
        // A null argument leaves every field at its current value.
        if(json == null) {
            return;
        }
        // optInt yields 0 for a non-numeric "_t", so such input also throws unless noCheck is set.
        // JSON without "_t" is accepted either way.
        if(!noCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if(type != _T) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
		// String fields are assigned only when the key is present and not JSON null, so absent
		// keys keep whatever the field held before. optString turns a non-string value such as 5
		// into "5".
		if(json.has("backgroundColor") && !json.isNull("backgroundColor")) {
            backgroundColor = json.optString("backgroundColor", null);
        }
		if(json.has("backgroundFootImage") && !json.isNull("backgroundFootImage")) {
            backgroundFootImage = json.optString("backgroundFootImage", null);
        }
		if(json.has("backgroundHeadImage") && !json.isNull("backgroundHeadImage")) {
            backgroundHeadImage = json.optString("backgroundHeadImage", null);
        }
		// Integer fields use optInt directly, so a missing, null or non-numeric value becomes 0
		// rather than null. After init, categoryId, owner, skinId and useFixed are never null.
		categoryId = json.optInt("categoryId");
		if(json.has("error") && !json.isNull("error")) {
            error = json.optString("error", null);
        }
		if(json.has("footImagePos") && !json.isNull("footImagePos")) {
            footImagePos = json.optString("footImagePos", null);
        }
		if(json.has("footMargin") && !json.isNull("footMargin")) {
            footMargin = json.optString("footMargin", null);
        }
		if(json.has("gradientFooter") && !json.isNull("gradientFooter")) {
            gradientFooter = json.optString("gradientFooter", null);
        }
		if(json.has("gradientHeader") && !json.isNull("gradientHeader")) {
            gradientHeader = json.optString("gradientHeader", null);
        }
		if(json.has("headImagePos") && !json.isNull("headImagePos")) {
            headImagePos = json.optString("headImagePos", null);
        }
		if(json.has("imgUrl") && !json.isNull("imgUrl")) {
            imgUrl = json.optString("imgUrl", null);
        }
		if(json.has("menuDefColor") && !json.isNull("menuDefColor")) {
            menuDefColor = json.optString("menuDefColor", null);
        }
		if(json.has("menuNavColor") && !json.isNull("menuNavColor")) {
            menuNavColor = json.optString("menuNavColor", null);
        }
		owner = json.optInt("owner");
		if(json.has("pageMargin") && !json.isNull("pageMargin")) {
            pageMargin = json.optString("pageMargin", null);
        }
		skinId = json.optInt("skinId");
		if(json.has("time_hash") && !json.isNull("time_hash")) {
            time_hash = json.optString("time_hash", null);
        }
		if(json.has("title") && !json.isNull("title")) {
            title = json.optString("title", null);
        }
		if(json.has("tmpImgUrl") && !json.isNull("tmpImgUrl")) {
            tmpImgUrl = json.optString("tmpImgUrl", null);
        }
		useFixed = json.optInt("useFixed");
		// isNull is true for a missing key as well as for JSON null, so both give null here. Any
		// other value goes through optBoolean, which gives false when the value cannot be read as
		// a boolean.
		if(!json.isNull("useGradient")) {
            useGradient = json.optBoolean("useGradient");
        }
		else {
            useGradient = null;
        }
    }
    
    /**
     * Pārveido klasi par JSONObject
     * @return JSONObject
     * @throw JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        // Null fields are left out, because org.json's put removes the key for a null value. A
        // CreateData filled by init always writes the four integer keys, possibly as 0.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("backgroundColor", backgroundColor);
        json.put("backgroundFootImage", backgroundFootImage);
        json.put("backgroundHeadImage", backgroundHeadImage);
        json.put("categoryId", categoryId);
        json.put("error", error);
        json.put("footImagePos", footImagePos);
        json.put("footMargin", footMargin);
        json.put("gradientFooter", gradientFooter);
        json.put("gradientHeader", gradientHeader);
        json.put("headImagePos", headImagePos);
        json.put("imgUrl", imgUrl);
        json.put("menuDefColor", menuDefColor);
        json.put("menuNavColor", menuNavColor);
        json.put("owner", owner);
        json.put("pageMargin", pageMargin);
        json.put("skinId", skinId);
        json.put("time_hash", time_hash);
        json.put("title", title);
        json.put("tmpImgUrl", tmpImgUrl);
        json.put("useFixed", useFixed);
        json.put("useGradient", useGradient);        
        return json;
    }
    
}
