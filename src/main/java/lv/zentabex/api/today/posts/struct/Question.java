/*
 * Holds a question post: its text plus settings for its picture overlay and picture type.
 * Constructors run the base class's init first, then set type code 2385 and call init, which
 * throws on a different "_t" unless noCheck is set. cast returns an instance only when "_t" is
 * 2385, and toJSON writes the four fields after the base JSON.
 */
package lv.zentabex.api.today.posts.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Question extends Base {
    /**
     * Data fields
     */
    /**
     * Pic overlay color
     */
    public String picOverlayColor;

    /**
     * Pic overlay opacity
     */
    public Integer picOverlayOpacity;

    /**
     * Pic type
     */
    public Integer picType;

    /**
     * Question text
     */
    public String text;

    /**
     * Constructor
     */
    public Question() {
        this._T = 2385;
        this._CL = "Today\\Posts__Question";
    }


    /**
     * Hides the base class field; only this copy controls the "_t" check in init, and it stays
     * false in the one-argument constructor.
     */
    public boolean noCheck = false;

    /**
     * Constructor
     *
     * @param src      JSON source
     * @param noCheck  true to disable strict (App <-> API) type checking, false otherwise
     */
    public Question(JSONObject src, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(src);

        this._T = 2385;
        this._CL = "Today\\Posts__Question";

        this.noCheck = noCheck;

        init(src);
    }

    /**
     * Constructor
     *
     * @param src JSON source
     */
    public Question(JSONObject src) throws Exception {
        super.noCheck = true;
        super.init(src);

        this._T = 2385;
        this._CL = "Today\\Posts__Question";

        init(src);
    }

    /**
     * Cast class to proper type
     */
    public static Question cast(JSONObject src) throws Exception {
        if (src != null) {
            if (src.has("_t")) {
                if (src.optInt("_t") != 2385) {
                    return null;
                } else {
                    return new Question(src);
                }
            }
        }
        return null;
    }

    /**
     * Initiate object
     */
    @Override
    public void init(JSONObject src) throws Exception {

        if (src == null) { return; }

        if (!this.noCheck) {
            if (src.has("_t")) {
                if (src.optInt("_t") != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }

        // Strings are set only when present and not JSON null, so they can remain null and are
        // then omitted by toJSON.
        if (src.has("picOverlayColor") && !src.isNull("picOverlayColor")) {
            this.picOverlayColor = src.optString("picOverlayColor", null);
        }

        // Both numbers are always set: a missing, null or non-numeric value reads as 0, so toJSON
        // then writes 0 rather than leaving the key out.
        this.picOverlayOpacity = src.optInt("picOverlayOpacity");

        this.picType = src.optInt("picType");

        if (src.has("text") && !src.isNull("text")) {
            this.text = src.optString("text", null);
        }

    }

    /**
     * Encode object to json
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        json.put("picOverlayColor", this.picOverlayColor);
        json.put("picOverlayOpacity", this.picOverlayOpacity);
        json.put("picType", this.picType);
        json.put("text", this.text);

        return json;
    }
}
