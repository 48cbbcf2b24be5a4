/*
 * Builds the request for method type 3601, carrying the friends flag and page number pg, and
 * parses the reply into a GetTopRe of ranked TopItem rows plus a total.
 */
package lv.zentabex.api.d.kirbis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kirbis.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<GetTopRe> {
    public Boolean friends;
    public Integer pg;
    
    public GetTop() {
        _T = 3601;
        _CL = "D\\Kirbis__GetTop";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = new GetTopRe(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // Both fields are boxed, so put picks org.json's Object overload; a null value there
        // removes the key, which means an unset friends or pg is simply not sent.
        json.put("_t",_T);
        json.put("friends",friends);
        json.put("pg",pg);

        return json;
    }

}
