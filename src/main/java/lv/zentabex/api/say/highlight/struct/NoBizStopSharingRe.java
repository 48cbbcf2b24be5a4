/*
 * Reads a result tagged 3093 holding a single ok flag. init checks the tag and sets ok to null
 * when the key is missing or JSON null. toJSON writes the tag and the flag back.
 */
package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class NoBizStopSharingRe extends ApiStruct {
    public NoBizStopSharingRe() { _T = 3093; _CL = "Say\\Highlight__NoBizStopSharingRe"; }

    public NoBizStopSharingRe(JSONObject object, boolean noCheck) throws Exception { _T = 3093; _CL = "Say\\Highlight__NoBizStopSharingRe"; this.noCheck = noCheck; init( object ); }

    public NoBizStopSharingRe(JSONObject object) throws Exception { _T = 3093; _CL = "Say\\Highlight__NoBizStopSharingRe"; init( object ); }

    /**
     * Returns null for a null object, for one lacking "_t", or for a tag other than 3093.
     */
    public static NoBizStopSharingRe cast(JSONObject object) throws Exception {
        NoBizStopSharingRe res = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") != 3093) return null;
            res = new NoBizStopSharingRe( object );
        }
        return res;
    }


    // ------  Properties

    public boolean noCheck = false;

    public Boolean ok;

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        // A missing tag is accepted; a different one throws unless noCheck is true.
        if (!noCheck && object.has("_t") && object.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Missing and JSON null both give null here, not false.
        ok = object.isNull("ok")?null:object.optBoolean("ok");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null ok is put as null, which leaves the key out.
        object.put("ok", ok);

        return object;
    }
}
