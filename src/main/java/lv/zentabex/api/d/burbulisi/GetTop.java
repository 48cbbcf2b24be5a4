/*
 * Requests a page of the top list with tag 5186, passing the fr flag and page number pg, and
 * decodes the reply into GetTopRe.
 */
package lv.zentabex.api.d.burbulisi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.burbulisi.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Top players
*/
public class GetTop extends ApiMethod<GetTopRe> {

    public Boolean fr;
    public Integer pg;

    public GetTop() {
        super();
        _T = 5186;
        _CL = "D\\Burbulisi__GetTop";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new GetTopRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopRe> listener){
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Any parameter left null is omitted, as JSONObject.put removes keys with null values. For
        // example, fr=null and pg=2 sends "_t" and "pg" but no "fr".
        json.put("fr", fr);
        json.put("pg", pg);

        return json;
    }
}
