/*
 * Builds a request with no fields of its own and parses its reply into PlayerLists. The
 * constructor sets _T, toJSON adds it as "_t" to the body from the base class, and _re wraps the
 * reply JSON.
 */
package lv.zentabex.api.d.elementi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.PlayerLists;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getPlayerLists
 *
 * Request type 5720, the response is parsed into {@link PlayerLists}.
 */
public class GetPlayerLists extends ApiMethod<PlayerLists> {

    public GetPlayerLists()
    {
        _T = 5720;
        _CL = "D\\Elementi__GetPlayerLists";
    }

    @Override
    public void _re(JSONObject input) throws Exception {
        re = new PlayerLists(input);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayerLists> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The body starts from the base class result, so any keys it writes stay next to "_t".
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        return result;
    }

}
