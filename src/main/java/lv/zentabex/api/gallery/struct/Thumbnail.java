/*
 * Maps between a JSON object tagged with type 80 and a struct holding an image, a pid and a type
 * code. cast returns null unless "_t" is 80, and the constructors parse through init. The type
 * code is kept as a string that is meant to match one of the TYPE_ constants. toJSON rebuilds the
 * object and omits a null image or type.
 */
package lv.zentabex.api.gallery.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Thumbnail extends ApiStruct {

    public boolean noCheck = false;

    public Image image;
    public Integer pid;
    /** @see Type */
    public String type;

    public Thumbnail() {
        this._T = 80;
        this._CL = "Gallery__Thumbnail";
    }

    public Thumbnail(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 80;
        this._CL = "Gallery__Thumbnail";
        this.noCheck = noCheck;
        init(json);
    }

    public Thumbnail(JSONObject json) throws Exception {
        super();
        this._T = 80;
        this._CL = "Gallery__Thumbnail";
        init(json);
    }

    public static Thumbnail cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 80)
            return null;

        return new Thumbnail(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        // A missing "_t" passes; a different one throws unless noCheck was set before init.
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if (json.has("image") && !json.isNull("image")) {
            // The nested image is read only when "image" is present and not null.
            this.image = new Image(json.optJSONObject("image"));
        }

        // A missing or non-numeric "pid" becomes 0.
        this.pid = json.optInt("pid");

        if (json.has("type") && !json.isNull("type")) {
            // optString returns non-string values as text, so a numeric type of 1 becomes "1",
            // which equals TYPE_VIDEO.
            this.type = json.optString("type", null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        // put removes a key given null, so a null image leaves "image" out of the output.
        if (this.image == null) {
            json.put("image", image);
        } else {
            json.put("image", image.toJSON());
        }

        json.put("pid", this.pid);

        json.put("type", this.type);

        return json;
    }

    /**
     * Enum values for type
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
    /**
     * Codes are compared as strings, so a caller checks a value with TYPE_PIC.equals(type), not
     * ==.
     */
    public static final String TYPE_PIC = "0";
    public static final String TYPE_VIDEO = "1";
    public static final String TYPE_EMBED = "2";
    public static final String TYPE_GIF = "3";

}
