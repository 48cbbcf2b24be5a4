/*
 * Reads a profile-save result tagged 2568 holding one ok flag. init checks the tag and sets ok to
 * null when the key is missing or JSON null. toJSON writes the tag and the flag back.
 */
package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveNoBizProfileRe extends ApiStruct {
    public SaveNoBizProfileRe() { _T = 2568; _CL = "Say\\Highlight__SaveNoBizProfileRe"; }

    public SaveNoBizProfileRe(JSONObject object, boolean noCheck) throws Exception { _T = 2568; _CL = "Say\\Highlight__SaveNoBizProfileRe"; this.noCheck = noCheck; init( object ); }

    public SaveNoBizProfileRe(JSONObject object) throws Exception { _T = 2568; _CL = "Say\\Highlight__SaveNoBizProfileRe"; init( object ); }

    /**
     * Returns null for a null object, for one without "_t", or for a tag other than 2568.
     */
    public static SaveNoBizProfileRe cast(JSONObject object) throws Exception {
        SaveNoBizProfileRe res = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") != 2568) return null;
            res = new SaveNoBizProfileRe( object );
        }
        return res;
    }


    // ------  Properties

    public boolean noCheck = false;

    public Boolean ok;

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        // A missing tag passes; only a different one throws, and only while noCheck is false.
        if (!noCheck && object.has("_t") && object.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // ok is null, not false, when the key is missing.
        ok = object.isNull("ok")?null:object.optBoolean("ok");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null ok is put as null, which removes the key.
        object.put("ok", ok);

        return object;
    }
}
