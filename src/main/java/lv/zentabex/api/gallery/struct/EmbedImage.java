/*
 * Extends the shared Image structure with its own type code 1311. The parent reads the image
 * fields, and this class only adds its own type check on read and the "_t" key on write.
 */
package lv.zentabex.api.gallery.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class EmbedImage extends lv.zentabex.api.base.struct.Image {
    public boolean noCheck = false;

    public EmbedImage() {
        _T = 1311;
        _CL = "Gallery__EmbedImage";
    }

    public EmbedImage(JSONObject json, boolean noCheck) throws Exception {
        // This class's noCheck hides the parent's field, so this line sets the parent's flag. The
        // parent's flag is raised and the parent's init is called directly before _T becomes 1311.
        // The parent fills its fields, and the 1311 check is left to this class's init below.
        super.noCheck = true;
        super.init(json);
        _T = 1311;
        _CL = "Gallery__EmbedImage";
        this.noCheck = noCheck;
        init(json);
    }

    public EmbedImage(JSONObject json) throws Exception {
        super.noCheck = true;
        super.init(json);
        _T = 1311;
        _CL = "Gallery__EmbedImage";
        init(json);
    }

    public static EmbedImage cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 1311) {
            return null;
        }
        return new EmbedImage(json);
    }

    @Override
    public void init(JSONObject json) throws Exception {
        // Check if exists and type match
        if (json != null && !noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
