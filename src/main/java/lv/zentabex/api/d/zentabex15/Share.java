/*
 * Request that sends only its type code 4324 on top of the base fields. _re ignores the reply's
 * content, so re is left null whatever the reply holds.
 */
package lv.zentabex.api.d.zentabex15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<ApiStruct> {

    public Share() {
        this._T = 4324;
        this._CL = "D\\Zentabex15__Share";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // The reply JSON is never read here; re is null even for a non-empty reply.
        this.re = null;
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
        jSONObject.put("_t", this._T);
        return jSONObject;
    }
}
