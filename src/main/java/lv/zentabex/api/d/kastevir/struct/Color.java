/*
 * Block subtype for a colour entry with four string fields. Its constructors first read the shared
 * Block flags through Block.init with that check turned off. They then set this type's tag and run
 * Color.init, which checks "_t" against the tag and reads the strings.
 */
package lv.zentabex.api.d.kastevir.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Color extends Block {

    /**
     * This field hides Block's noCheck. Block.init reads Block's copy, while Color.init reads this
     * one.
     */
    public boolean noCheck = false;
    public String clean;
    public String colorName;
    public String hex;
    public String its;


    public Color() {
        super();
        _T = 5728;
        _CL = "D\\Kastevir__Color";
    }

    /**
     * @param noCheck switches off the type check on "_t"
     */
    public Color(JSONObject json, boolean noCheck) throws Exception {
        super();
        // base fields are read before _T is set to this type, so without the check
        super.noCheck = true;
        super.init(json);

        _T = 5728;
        _CL = "D\\Kastevir__Color";
        this.noCheck = noCheck;
        init(json);
    }

    public Color(JSONObject json) throws Exception {
        super();
        // base fields are read before _T is set to this type, so without the check
        super.noCheck = true;
        super.init(json);

        _T = 5728;
        _CL = "D\\Kastevir__Color";

        init(json);
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t") &&
                json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T +
                    "; Check your API SDK version!!!");
        }
        // A missing or null key leaves the field as it was, so a fresh object keeps null and
        // values already set are not cleared.
        if (json.has("clean") && !json.isNull("clean")) {
            clean = json.optString("clean", null);
        }
        if (json.has("colorName") && !json.isNull("colorName")) {
            colorName = json.optString("colorName", null);
        }
        if (json.has("hex") && !json.isNull("hex")) {
            hex = json.optString("hex", null);
        }
        if (json.has("its") && !json.isNull("its")) {
            its = json.optString("its", null);
        }
    }

    /**
     * Unlike Block.cast, this accepts only Color's own tag. A missing or different "_t" returns
     * null.
     */
    public static Color cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") == 5728) {
                return new Color(json);
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Block.toJSON supplies available and opened. Null strings are dropped by put rather than
        // written as JSON null.
        JSONObject d = super.toJSON();
        d.put("_t", _T);
        d.put("clean", clean);
        d.put("colorName", colorName);
        d.put("hex", hex);
        d.put("its", its);
        return d;
    }

}
