/*
 * Reads a result tagged 3092 that carries an error string and an ok flag. init checks the tag,
 * copies error only when present and non-null, and sets ok to null when it is missing. toJSON
 * writes both back with the tag.
 */
package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class NoBizAddSharingRe extends ApiStruct {
    public NoBizAddSharingRe() { _T = 3092; _CL = "Say\\Highlight__NoBizAddSharingRe"; }

    public NoBizAddSharingRe(JSONObject object, boolean noCheck) throws Exception { _T = 3092; _CL = "Say\\Highlight__NoBizAddSharingRe"; this.noCheck = noCheck; init( object ); }

    public NoBizAddSharingRe(JSONObject object) throws Exception { _T = 3092; _CL = "Say\\Highlight__NoBizAddSharingRe"; init( object ); }

    /**
     * Null for a null object, for one without "_t", or for a tag other than 3092.
     */
    public static NoBizAddSharingRe cast(JSONObject object) throws Exception {
        NoBizAddSharingRe res = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") != 3092) return null;
            res = new NoBizAddSharingRe( object );
        }
        return res;
    }


    // ------  Properties

    public boolean noCheck = false;

    public String error;

    public Boolean ok;

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        // Only a present, different tag throws, and only while noCheck is false.
        if (!noCheck && object.has("_t") && object.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (object.has("error") && !object.isNull("error")) {
            error = object.optString("error", null);
        }

        // A missing or JSON null "ok" gives null rather than false, so callers see three states.
        ok = object.isNull("ok")?null:object.optBoolean("ok");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // Null fields are put as null, which removes those keys from the output.
        object.put("error", error);
        object.put("ok", ok);

        return object;
    }
}
