/*
 * Request tagged 4354 that sends the page number pg and parses the reply into a Battles object in
 * _re, the type passed to its success listener.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas19.struct.Battles;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBattles extends ApiMethod<Battles> {
    public Integer pg;

    public GetBattles() {
        _T = 4354;
        _CL = "D\\Lieldienas19__GetBattles";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Battles(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Battles> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // When pg is unset it is left out of the request, not sent as 0.
        json.put("pg", pg);

        return json;
    }

}
