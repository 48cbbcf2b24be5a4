/*
 * Requests one page under code 3651 and parses the reply into the pasts17 MyRe struct.
 */
package lv.zentabex.api.d.pasts17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts17.struct.MyRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__GetMy, code: 3651
 * Response type: lv.zentabex.api.d.pasts17.struct.MyRe
 */
public class GetMy extends ApiMethod<MyRe> {
    //Page.
    public Integer pg;

    /// --- END OF WS API FILEDS ---



    public GetMy() {
        _T = 3651;
        _CL = "D\\Pasts17__GetMy";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The reply goes straight to MyRe's JSONObject constructor, and re is replaced on each
        // call.
        re = new MyRe(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<MyRe> onSuccess) {
        this.successListener = onSuccess;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);

        // pg is sent as given; when it is null, the key is left out.
        root.put("pg", pg);


        return root;
    }
}
