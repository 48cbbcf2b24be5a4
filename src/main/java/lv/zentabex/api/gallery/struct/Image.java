/*
 * Extends the base Image with the two large-size dimensions and reads a JSON object in two passes.
 * The base init reads the shared fields with its tag check off, then this class's init checks "_t"
 * against 75 and reads hLarge and wLarge.
 */
package lv.zentabex.api.gallery.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Image extends lv.zentabex.api.base.struct.Image {

    /**
     * This is a separate field from the base class's noCheck; only this one controls the check
     * against 75 in the overriding init.
     */
    public boolean noCheck = false;

    /**  Height for high res images  */
    public Integer hLarge;
    /**  Width for high res images  */
    public Integer wLarge;

    public Image() {
        this._T = 75;
        this._CL = "Gallery__Image";
    }

    public Image(JSONObject json, boolean noCheck) throws Exception {
        // Parse base fields without the base type check
        super.noCheck = true;
        super.init(json);
        // _T and _CL are set only after the base pass, replacing any values the base constructor
        // set.
        this._T = 75;
        this._CL = "Gallery__Image";
        this.noCheck = noCheck;
        init(json);
    }

    public Image(JSONObject json) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 75;
        this._CL = "Gallery__Image";
        init(json);
    }

    public static Image cast(JSONObject json) throws Exception {
        Image obj = null;
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") != 75) return null;
            obj = new Image(json);
        }
        return obj;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // Absent or non-numeric sizes become 0 through optInt.
        this.hLarge = json.optInt("hLarge");
        this.wLarge = json.optInt("wLarge");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // super.toJSON writes the base fields first; the "_t" put then replaces any tag it wrote.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("hLarge", hLarge);
        json.put("wLarge", wLarge);

        return json;
    }
}
