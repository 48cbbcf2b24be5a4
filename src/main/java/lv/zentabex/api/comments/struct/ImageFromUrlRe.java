/*
 * Holds the result of turning an image URL into an uploaded image: a nested UploadedImageRe plus a
 * type string, with conversion to and from JSON. Every constructor sets the type tag 64 and the
 * class label, and the JSON constructors then call init, which checks "_t" and copies the fields.
 * cast is the lenient entry point: it returns null instead of throwing when the tag is missing or
 * different. toJSON writes the tag back with the fields.
 */
package lv.zentabex.api.comments.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageFromUrlRe extends ApiStruct {

    public UploadedImageRe data;
    public static final String TYPE_IMAGE = "0";
    public static final String TYPE_GIF = "1";
    public String type;
    /**
     * RetentionPolicy.SOURCE means the compiler drops this annotation, so it has no effect at run
     * time, and nothing in this class applies it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
    /**
     * When true, init skips the "_t" check; only the two-argument constructor sets it, and it does
     * so before init runs.
     */
    public boolean noCheck = false;

    public ImageFromUrlRe(){
        super();
        super._T = 64;
        super._CL = "Comments__ImageFromUrlRe";
    }

    public ImageFromUrlRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        super._T = 64;
        super._CL = "Comments__ImageFromUrlRe";
        this.noCheck = noCheck;
        init(json);
    }

    public ImageFromUrlRe(JSONObject json) throws Exception {
        super();
        super._T = 64;
        super._CL = "Comments__ImageFromUrlRe";
        init(json);
    }

    /**
     * Creates ImageFromUrlRe from JSON, or null if the type does not match.
     */
    public static ImageFromUrlRe cast(JSONObject json) throws Exception {
        // A null object or one without "_t" yields null; a non-numeric "_t" reads as 0 through
        // optInt and also yields null.
        if(json != null && json.has("_t")) {
                //if have type but not compatible return null
                if(json.optInt("_t") != 64) {
                    return null;
                }

                return new ImageFromUrlRe(json);
            }
        return null;
    }


    public void init(JSONObject json) throws Exception{
        if(json != null) {
            // A non-numeric "_t" reads as 0 and fails this check; the message shows the expected
            // tag, not the one received.
            if(!noCheck && json.has("_t")) {
                //check type if exists
                if(json.optInt("_t") != super._T) {
                    throw new Exception("Undefined type "+super._T+"; Check your API SDK version!!!");
                }
            }
                            if(json.has("data") && !json.isNull("data")) {
                this.data = new UploadedImageRe(json.optJSONObject("data"));
            }
                            if(json.has("type") && !json.isNull("type")) {
                // The raw string is kept as sent, e.g. "1" equals TYPE_GIF; any other value is
                // stored unchanged.
                this.type = json.optString("type",null);
            }

        }
    }

    /**
     * Convert ImageFromUrlRe to JSON object.
     * @return JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t",super._T);
        // org.json removes a key put with a null value, so a missing data leaves no "data" key in
        // the output rather than a JSON null.
        if(this.data == null) {
            json.put("data",this.data);
        }
            else {
            json.put("data",this.data.toJSON());
        }
        json.put("type",this.type);

        return json;
    }    

}
