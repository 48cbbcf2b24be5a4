/*
 * Serializes a request of type 1461 with an optional follow flag and ignores the reply body, so a
 * successful call yields no parsed result.
 */
package lv.zentabex.api.d.santamariagarsvielas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Follow  extends ApiMethod<ApiStruct> {
    public Boolean follow;

    public Follow () {
        this._T = 1461;
        this._CL = "D\\Santamariagarsvielas__Follow";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        jSon.put("_t", _T);
        // An unset follow is null, and org.json removes a key put with a null value, so the field
        // is left out rather than sent as null.
        jSon.put("follow", follow);

        return jSon;
    }
}
