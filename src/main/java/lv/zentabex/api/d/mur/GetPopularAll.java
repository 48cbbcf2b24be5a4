/*
 * Requests the page given by pg and wraps the JSON reply in a GetPopularAllRe object stored in re.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.GetPopularAllRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularAll extends ApiMethod<GetPopularAllRe> {

    public Integer pg;

    public GetPopularAll() {
        _T = 4933;
        _CL = "D\\Mur__GetPopularAll";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new GetPopularAllRe(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Writing "_t" after super.toJSON() replaces any value the parent already put under that
        // key, because JSONObject.put overwrites.
        json.put("_t", _T);
        json.put("pg", pg);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPopularAllRe> l) {
        successListener = l;
    }
}
