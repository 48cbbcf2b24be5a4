/*
 * Reads a save result tagged 1643 with an order id, a page id and a saved flag, any of which may
 * be absent. init turns missing or JSON null values into null fields. toJSON writes them back,
 * dropping those that are null.
 */
package lv.zentabex.api.say.highlight.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveRe extends ApiStruct {


    /**
     * Fields:
     * orderId       - Nullable
     * pageId       - Nullable
     * saved       - Nullable
     */

    public SaveRe() { _T = 1643; _CL = "Say\\Highlight__SaveRe"; }

    public SaveRe(JSONObject object, boolean noCheck) throws Exception { _T = 1643; _CL = "Say\\Highlight__SaveRe"; this.noCheck = noCheck; init( object ); }

    public SaveRe(JSONObject object) throws Exception { _T = 1643; _CL = "Say\\Highlight__SaveRe"; init( object ); }

    /**
     * Null for a null object, for one without "_t", or for a tag other than 1643.
     */
    public static SaveRe cast(JSONObject object) throws Exception {
        SaveRe res = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") != 1643) return null;
            res = new SaveRe( object );
        }
        return res;
    }


    // ------  Properties
    public boolean noCheck = false;

    @Nullable
    public Integer orderId;
    @Nullable
    public Integer pageId;
    public Boolean saved;

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        // Only a present, different tag throws, and only when noCheck is false.
        if (!noCheck && object.has("_t") && object.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // The isNull test keeps a missing id as null rather than the 0 that optInt alone would
        // give; a value of 42 becomes Integer 42.
        orderId = object.isNull("orderId")?null:object.optInt("orderId");
        pageId = object.isNull("pageId")?null:object.optInt("pageId");
        saved = object.isNull("saved")?null:object.optBoolean("saved");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // put with a null value removes the key, so absent ids and flags are left out of the
        // output.
        object.put("orderId", orderId);
        object.put("pageId", pageId);
        object.put("saved", saved);

        return object;
    }
}
