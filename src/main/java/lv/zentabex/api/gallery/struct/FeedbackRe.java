/*
 * Carries a single nullable "added" flag under type code 100, read by init and written back by
 * toJSON. cast returns null rather than throwing when "_t" is absent or is not 100.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackRe extends ApiStruct {
    public Boolean added;
    public boolean noCheck = false;

    public FeedbackRe() {
        _T = 100;
        _CL = "Gallery__FeedbackRe";
    }

    public FeedbackRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 100;
        _CL = "Gallery__FeedbackRe";
        this.noCheck = noCheck;
        init(json);
    }

    public FeedbackRe(JSONObject json) throws Exception {
        _T = 100;
        _CL = "Gallery__FeedbackRe";
        init(json);
    }

    public static FeedbackRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 100) {
            return null;
        }
        return new FeedbackRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // A payload with no "_t" key passes this check. Only a code that is present and different
        // throws, and only while noCheck is false.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Three states are kept: true, false, and null for a missing or JSON-null key. toJSON then
        // leaves "added" out for null, because put with null removes the key.
        added = json.isNull("added") ? null : json.optBoolean("added");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("added", added);
        return json;
    }
}
