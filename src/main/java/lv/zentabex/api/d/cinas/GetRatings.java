/*
 * Sends a single integer, previewCount, with "_t" added to the base JSON. _re parses the JSON it
 * is given into a GetRatingsRe stored in re.
 */
package lv.zentabex.api.d.cinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cinas.struct.GetRatingsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRatings extends ApiMethod<GetRatingsRe> {
    public Integer previewCount;

    public GetRatings() {
        _T = 5227;
        _CL = "D\\Cinas__GetRatings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetRatingsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRatingsRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null previewCount makes org.json drop the key, so the object then carries only "_t"
        // beyond the base fields.
        json.put("previewCount", previewCount);
        return json;
    }

}
