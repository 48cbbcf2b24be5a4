/*
 * Wraps the outcome of an attachment upload, tagged 1541: an Attach parsed from the nested
 * "attach" object, plus an error string. init builds the nested Attach with its own tag check, and
 * toJSON nests that Attach's own JSON.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AttachUploadRe extends ApiStruct {

    public Attach attach;

    // error message, if attachment upload failed
    public String error;

    /**
     * Only the two-argument constructor sets this before init runs; changing it afterwards does
     * not affect the parse already done.
     */
    public boolean noCheck = false;

    public AttachUploadRe() {
        _T = 1541;
        _CL = "Groups__AttachUploadRe";
    }

    public AttachUploadRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1541;
        _CL = "Groups__AttachUploadRe";
        this.noCheck = noCheck;
        init(json);
    }

    public AttachUploadRe(JSONObject json) throws Exception {
        _T = 1541;
        _CL = "Groups__AttachUploadRe";
        init(json);
    }

    public static AttachUploadRe cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 1541) return null;
            return new AttachUploadRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // The nested constructor runs Attach.init with checking on, so an inner "_t" other than
        // 1540 throws out of this init.
        if(json.has("attach") && !json.isNull("attach"))
            this.attach = new lv.zentabex.api.groups.struct.Attach(json.optJSONObject("attach"));
        if(json.has("error") && !json.isNull("error")) this.error = json.optString("error", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null attach is passed to put, which removes the key; otherwise the nested object's
        // toJSON supplies its fields.
        if(this.attach == null) json.put("attach", this.attach);
        else json.put("attach", this.attach.toJSON());
        json.put("error", this.error);
        return json;
    }
}
