/*
 * Describes an API call taking one pg value. toJSON sends it with "_t" = 1665, and _re parses the
 * response into a getMyGamesRe kept in re.
 */
package lv.zentabex.api.d.lieldienas16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas16.struct.getMyGamesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class getMyGames extends ApiMethod<getMyGamesRe> {

    public Integer pg;

    public getMyGames() {
        _T = 1665;
        _CL = "D\\Lieldienas16__getMyGames";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new getMyGamesRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<getMyGamesRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Start from the base object so its fields travel with "_t" and "pg"; a null pg is dropped
        // rather than sent.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        return json;
    }
}
