/*
 * Sends fid with the "_t" code and expects no parsed result. The base ApiStruct serves only as the
 * type parameter.
 */
package lv.zentabex.api.d.numerologs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetFree extends ApiMethod<ApiStruct> {

    /**
     * If fid is null, put omits the "fid" key from the request.
     */
    public Integer fid;

    public SetFree() {
        _T = 204;
        _CL = "D\\Numerologs__SetFree";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        // The reply body is ignored, so re is left null after a response, whatever it contains.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        return json;
    }
}
