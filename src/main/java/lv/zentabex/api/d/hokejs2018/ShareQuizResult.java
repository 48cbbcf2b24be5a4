/*
 * Argument-free request whose JSON is the base fields plus "_t". Whatever JSON reaches _re is
 * turned into a Status stored in re.
 */
package lv.zentabex.api.d.hokejs2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareQuizResult extends ApiMethod<Status>{

    public ShareQuizResult() { _T=3841; _CL="D\\Hokejs2018__ShareQuizResult"; }

    @Override
    public void _re(JSONObject item) throws Exception {
        // Each call builds a new Status and replaces re, so a reused instance holds only the most
        // recent parse.
        re = new Status(item);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        return result;
    }
}
