/*
 * Holds a benefit's description and name, read from a JSON object and written back to one. Each
 * constructor sets the type code before init runs. init compares any "_t" against that code unless
 * noCheck is set, then copies the two strings. cast is the lenient entry point and returns null
 * for input that lacks a matching "_t".
 */
package lv.zentabex.api.work.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto generated class for Benefit struct.
 */
public class Benefit extends ApiStruct {
    public Benefit(JSONObject jsonObject) throws Exception {
        _CL = "Work__Benefit";
        _T = 1993;
        init(jsonObject);
    }

    public Benefit() {
        _CL = "Work__Benefit";
        _T = 1993;
    }

    /**
     * noCheck is set before init, so the "_t" comparison is skipped. The field initializer has
     * already run by this point and does not reset it.
     */
    public Benefit(JSONObject jsonObject, boolean fast) throws Exception {
        _CL = "Work__Benefit";
        _T = 1993;
        noCheck = fast;
        init(jsonObject);
    }

    public static Benefit cast(JSONObject jsonObject) throws Exception {
        Benefit req_object = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            final int object_t = jsonObject.optInt("_t");
            // A mismatched code returns null instead of the exception init would throw, so callers
            // can probe objects of unknown type.
            if (object_t != 1993) {
                // fine, miss it
                return null;
            }
            req_object = new Benefit(jsonObject);
        }
        return req_object;
    }

    @Nullable
    public String description;
    public String name;
    public boolean noCheck = false;

    public void init(JSONObject response) throws Exception {
        if (response == null) {
            return;
        }
        if (!noCheck && response.has("_t")) {
            final int object_t = response.optInt("_t");
            if (object_t != _T) {
                // The message shows the expected code, not the one found in the input.
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // A missing key and a JSON null both leave description null.
        if (response.has("description") && !response.isNull("description")) {
            description = response.optString("description", null);
        }

        if (response.has("name") && !response.isNull("name")) {
            name = response.optString("name", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        jsonObject.put("description", description);
        jsonObject.put("name", name);
        return jsonObject;
    }
}
