/*
 * Sends a single value, pg, and turns the response into a Battles struct stored in re. Every
 * instance carries the same _T and _CL, set in the constructor.
 */
package lv.zentabex.api.d.lieldienas18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas18.struct.Battles;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBattles extends ApiMethod<Battles> {
    public GetBattles() {
        _T = 3788;
        _CL = "D\\Lieldienas18__GetBattles";
    }

    public Integer pg;

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Battles(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Battles> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        // If pg was never set it stays null and the key is dropped from the body.
        j.put("pg", pg);
        return j;
    }
}
