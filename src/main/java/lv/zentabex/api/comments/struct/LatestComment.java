/*
 * Pairs one comment Item with the title, URL and type title of the subject it was posted on, and
 * converts this to and from JSON. Constructors fix the type tag 5888; the JSON ones call init,
 * which checks "_t" and copies the fields, parsing the nested comment as a full Item. cast returns
 * null instead of throwing when the tag is missing or different, and toJSON writes the tag plus
 * the fields, delegating the item to Item.toJSON.
 */
package lv.zentabex.api.comments.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LatestComment extends ApiStruct {

    /**
     * Comment item
    */
    public Item item;
    /**
     * Subject title
    */
    public String subjectTitle;
    /**
     * Subject url where the comment was made
    */
    public String subjectUrl;
    /**
     * Subject type title
    */
    public String typeTitle;
    /**
     * Skips only this object's "_t" check; the nested Item is built with its one-argument
     * constructor and always checks its own tag 35.
     */
    public boolean noCheck = false;

    public LatestComment(){
        super();
        super._T = 5888;
        super._CL = "Comments__LatestComment";
    }

    public LatestComment(JSONObject json, boolean noCheck) throws Exception {
        super();
        super._T = 5888;
        super._CL = "Comments__LatestComment";
        this.noCheck = noCheck;
        init(json);
    }

    public LatestComment(JSONObject json) throws Exception {
        super();
        super._T = 5888;
        super._CL = "Comments__LatestComment";
        init(json);
    }

    /**
     * Creates LatestComment from JSON, or null if the type does not match.
     */
    public static LatestComment cast(JSONObject json) throws Exception {
        // A null object or one without "_t" gives null; a non-numeric "_t" reads as 0 and is
        // rejected too.
        if(json != null && json.has("_t")) {
                //if have type but not compatible return null
                if(json.optInt("_t") != 5888) {
                    return null;
                }

                return new LatestComment(json);
            }
        return null;
    }


    public void init(JSONObject json) throws Exception{
        if(json != null) {
            // Throws before any field is read, so a rejected object keeps all fields null.
            if(!noCheck && json.has("_t")) {
                //check type if exists
                if(json.optInt("_t") != super._T) {
                    throw new Exception("Undefined type "+super._T+"; Check your API SDK version!!!");
                }
            }
                            if(json.has("item") && !json.isNull("item")) {
                // A nested "item" whose "_t" is not 35 makes Item.init throw, and the exception
                // escapes from this init as well.
                this.item = new Item(json.optJSONObject("item"));
            }
                            if(json.has("subjectTitle") && !json.isNull("subjectTitle")) {
                this.subjectTitle = json.optString("subjectTitle",null);
            }
                            if(json.has("subjectUrl") && !json.isNull("subjectUrl")) {
                this.subjectUrl = json.optString("subjectUrl",null);
            }
                            if(json.has("typeTitle") && !json.isNull("typeTitle")) {
                this.typeTitle = json.optString("typeTitle",null);
            }

        }
    }

    /**
     * Convert LatestComment to JSON object.
     * @return JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t",super._T);
        // A null item is put as null, which org.json treats as removing the key, so no "item" key
        // is written.
        if(this.item == null) {
            json.put("item",this.item);
        }
            else {
            json.put("item",this.item.toJSON());
        }
        // Null strings likewise remove their keys, so absent subject fields stay absent in the
        // output.
        json.put("subjectTitle",this.subjectTitle);
        json.put("subjectUrl",this.subjectUrl);
        json.put("typeTitle",this.typeTitle);

        return json;
    }    

}
