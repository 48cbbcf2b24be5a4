/*
 * Sends description and pid in a request labelled "Rate__SaveDescription" and wraps the reply in a
 * Status; toJSON starts from the base object, then writes "_t", then the two fields.
 */
package lv.zentabex.api.rate;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveDescription extends ApiMethod<Status> {
    /**
     * Both fields are read only in toJSON, so set them before serializing; a null in either drops
     * that key from the JSON instead of sending null.
     */
    public String description;
    public Integer pid;

    public SaveDescription() {
        _T = 356;
        _CL = "Rate__SaveDescription";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new Status(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("description", this.description);
        o.put("pid", this.pid);
        return o;
    }


}
