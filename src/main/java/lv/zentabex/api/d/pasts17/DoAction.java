/*
 * Builds a request under code 3648 that carries one keyword and does not parse its reply.
 */
package lv.zentabex.api.d.pasts17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__DoAction, code: 3648
 * Response type: lv.zentabex.api.ApiStruct
 */
public class DoAction extends ApiMethod<ApiStruct> {
    //Keyword
    public String kw;

    /// --- END OF WS API FILEDS ---



    public DoAction() {
        _T = 3648;
        _CL = "D\\Pasts17__DoAction";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The reply is not read: re is set to null whatever the response contains.
        re = null;
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccess) {
        this.successListener = onSuccess;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);

        // A null kw removes the key, so the request then holds only the base fields and "_t".
        root.put("kw", kw);


        return root;
    }
}
