/*
 * Requests page pg under method type 2452 and parses the reply into a GetMyRe.
 */
package lv.zentabex.api.d.kirbitis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kirbitis.struct.GetMyRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMy extends ApiMethod<GetMyRe> {

    public Integer pg;
    
    public GetMy() {
        _T = 2452;
        _CL = "D\\Kirbitis__GetMy";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = new GetMyRe(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMyRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t",_T);
        // An unset pg is left out of the request, because putting a null Integer removes the key
        // in org.json instead of writing null.
        json.put("pg",pg);

        return json;
    }

}
