/*
 * Builds a request that claims one trove by id. Its reply is not parsed, so the typed result stays
 * empty.
 */
package lv.zentabex.api.app;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimTrove extends ApiMethod<ApiStruct> {
    public Integer troveId;

    public ClaimTrove() {
        this._T = 4583;
        this._CL = "App__ClaimTrove";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Whatever response arrives, re is set to null, so nothing reading re after this call
        // finds data there.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", this._T);
        // A null troveId removes the key, leaving only the base fields and _t.
        jsonObject.put("troveId", troveId);
        return jsonObject;
    }
}
