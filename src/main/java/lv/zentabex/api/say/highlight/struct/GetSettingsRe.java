/*
 * Holds settings read from a JSON response tagged 1636: two prices as floats and two impression
 * limits as integers. cast or a constructor passes the object to init, which checks the tag and
 * reads each field with a default. toJSON writes the same four keys back along with the tag.
 */
package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettingsRe extends ApiStruct {
    public Float cpm;
    public Float cpmVideo;
    public Integer maxImpressions;
    public Integer minImpressions;
    public boolean noCheck = false;

    public GetSettingsRe() { _T = 1636; _CL = "Say\\Highlight__GetSettingsRe"; }

    public GetSettingsRe(JSONObject object, boolean noCheck) throws Exception { _T = 1636; _CL = "Say\\Highlight__GetSettingsRe"; this.noCheck = noCheck; init( object ); }

    public GetSettingsRe(JSONObject object) throws Exception { _T = 1636; _CL = "Say\\Highlight__GetSettingsRe"; init( object ); }

    /**
     * Returns null for a null object, for one lacking "_t", or for a tag other than 1636.
     */
    public static GetSettingsRe cast(JSONObject object) throws Exception {
        GetSettingsRe res = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") != 1636) return null;
            res = new GetSettingsRe( object );
        }
        return res;
    }


    // ------  Properties

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        // Only a present "_t" that differs from 1636 throws, and only when noCheck is false.
        if (!noCheck && object.has("_t") && object.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or non-numeric value gives 0, so cpm is never null after init; the double is
        // narrowed to float.
        cpm = (float)object.optDouble("cpm", 0f);
        cpmVideo = (float)object.optDouble("cpmVideo", 0f);
        // optInt yields 0 when the key is absent, so a limit of 0 cannot be told apart from a
        // missing one.
        maxImpressions = object.optInt("maxImpressions");
        minImpressions = object.optInt("minImpressions");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null field, as on an instance never passed through init, is put as null, which removes
        // the key.
        object.put("cpm", cpm);
        object.put("cpmVideo", cpmVideo);
        object.put("maxImpressions", maxImpressions);
        object.put("minImpressions", minImpressions);

        return object;
    }
}
