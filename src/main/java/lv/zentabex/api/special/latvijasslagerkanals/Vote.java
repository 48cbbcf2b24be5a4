/*
 * Describes a request that carries one vote id. The reply body is not read, so no result object is
 * built and the listener is typed to the base ApiStruct.
 */
package lv.zentabex.api.special.latvijasslagerkanals;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Vote extends ApiMethod<ApiStruct> {
    public Integer id;

    public Vote() {
        _T = 5255;
        _CL = "Special\\Latvijasslagerkanals__Vote";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // id is an Integer, so put(String, Object) is chosen; a null id leaves the "id" key out
        // rather than throwing.
        json.put("id", id);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccesListener) {
        this.successListener = onSuccesListener;
    }
}
