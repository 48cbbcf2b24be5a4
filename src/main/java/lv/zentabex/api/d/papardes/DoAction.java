/*
 * Request of type 3118 that carries a single string kw and produces no result object.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3118
 *
 */
public class DoAction extends ApiMethod<ApiStruct> {

    /**
     * Type: String
     */
    public String kw;

    public DoAction(){
        _T = 3118;
        _CL = "D\\Papardes__DoAction";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // The response body is ignored, so the result held in re is always null for this call.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        // A null kw is omitted from the JSON rather than sent as a null value.
        obj.put("kw", this.kw);

        return obj;
    }

}
