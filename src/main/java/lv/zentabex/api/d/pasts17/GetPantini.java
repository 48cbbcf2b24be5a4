/*
 * Requests a list of strings under code 3631, sending no parameters, and parses the reply into
 * GetPantiniRe.
 */
package lv.zentabex.api.d.pasts17;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts17.struct.GetPantiniRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__GetPantini, code: 3631
 * Response type: lv.zentabex.api.d.pasts17.struct.GetPantiniRe
 */
public class GetPantini extends ApiMethod<GetPantiniRe> {
    /// --- END OF WS API FILEDS ---



    public GetPantini() {
        _T = 3631;
        _CL = "D\\Pasts17__GetPantini";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // A null reply still yields a GetPantiniRe with an empty items list, because the field
        // initializer creates the list before init returns early.
        re = new GetPantiniRe(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPantiniRe> onSuccess) {
        this.successListener = onSuccess;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        // Only the type code is added to the base JSON.
        root.put("_t", _T);


        return root;
    }
}
