/*
 * Constructor sets _T and _CL; toJSON adds _T under "_t" and the page pg, unlike GetPopular, which
 * sends no page, and _re builds a GetPopularAllRe from the given JSON into re.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.GetPopularAllRe;

import org.json.JSONException;
import org.json.JSONObject;

//Iegūst pilno populāro spēlētāju sarakstu pa lapām
public class GetPopularAll extends ApiMethod<GetPopularAllRe> {
    public Integer pg; //Lapa

    public GetPopularAll() {
        this._T = 3726;
        this._CL = "D\\Amorins__GetPopularAll";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetPopularAllRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularAllRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // If pg is null, org.json put removes the key, so no page is sent.
        obj.put("pg", pg);
        return obj;
    }
}
