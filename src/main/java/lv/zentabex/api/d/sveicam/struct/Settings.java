/*
 * Struct holding age_from, age_to and fr, returned by both GetSettings and SetSettings; init
 * checks "_t" against 4966 before reading, and toJSON writes the same three fields with the tag.
 */
package lv.zentabex.api.d.sveicam.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    public Integer age_from;
    public Integer age_to;
    public Boolean fr;

    public boolean noCheck = false;

    public Settings() {
        super();
        _T = 4966;
        _CL = "D\\Sveicam__Settings";
    }

    public Settings(JSONObject jRoot, boolean noCheck) throws Exception {
        super();
        _T = 4966;
        _CL = "D\\Sveicam__Settings";
        // Set before init so that init sees it; with noCheck true, JSON carrying another "_t" is
        // read without error.
        this.noCheck = noCheck;
        init(jRoot);
    }

    public Settings(JSONObject jRoot) throws Exception {
        super();
        _T = 4966;
        _CL = "D\\Sveicam__Settings";
        init(jRoot);
    }

    /**
     * Returns null for a tag other than 4966 instead of throwing; for example {"_t": 4965} gives
     * null.
     */
    public static Settings cast(JSONObject jRoot) throws Exception {
        if (jRoot == null || !jRoot.has("_t"))
            return null;
        if (jRoot.optInt("_t") != 4966)
            return null;
        return new Settings(jRoot);
    }

    public void init(JSONObject jRoot) throws Exception {
        if (jRoot == null)
            return;
        if (!noCheck && jRoot.has("_t"))
            if (jRoot.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + ";"
                        + " Check your API SDK version!!!");

        // Absent ages read as 0 through optInt, while fr stays null when absent or JSON null
        // because isNull is tested first.
        age_from = jRoot.optInt("age_from");
        age_to = jRoot.optInt("age_to");
        fr = jRoot.isNull("fr") ? null : jRoot.optBoolean("fr");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        jpack.put("age_from", age_from);
        jpack.put("age_to", age_to);
        jpack.put("fr", fr);
        return jpack;
    }

}
