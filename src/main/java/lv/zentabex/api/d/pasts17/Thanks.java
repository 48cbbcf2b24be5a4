/*
 * Builds a request under code 3655 that carries one item id and parses the reply into Status.
 */
package lv.zentabex.api.d.pasts17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__Thanks, code: 3655
 * Response type: lv.zentabex.api.base.struct.Status
 */
public class Thanks extends ApiMethod<Status> {
    //Item id
    public Integer id;

    /// --- END OF WS API FILEDS ---



    public Thanks() {
        _T = 3655;
        _CL = "D\\Pasts17__Thanks";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // re is rebuilt from each reply through Status's JSONObject constructor.
        re = new Status(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccess) {
        this.successListener = onSuccess;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);

        // A null id is left out of the request, because put removes a key that is given null.
        root.put("id", id);


        return root;
    }
}
