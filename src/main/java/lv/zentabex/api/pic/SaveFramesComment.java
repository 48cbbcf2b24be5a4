/*
 * Builds a request that sends one comment string under "comment", with the fixed code 4026 under
 * "_t", and keeps nothing parsed from the reply.
 */
package lv.zentabex.api.pic;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveFramesComment extends ApiMethod<ApiStruct> {

    public String comment;

    public SaveFramesComment() {
        _T = 4026;
        _CL = "Pic__SaveFramesComment";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // re is set to null whatever the response holds.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // A null comment leaves the key out, since org.json removes null mappings.
        json.put("comment", comment);

        return json;
    }
}
