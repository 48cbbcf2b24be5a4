/*
 * Sends gameId and pg alongside its "_t" code, and parses the JSON given to _re into a Top held in
 * re.
 */
package lv.zentabex.api.d.hokejs2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2018.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGameTop extends ApiMethod<Top>{

    public GetGameTop() { _T=3835; _CL="D\\Hokejs2018__GetGameTop"; }

    /**
     * Both fields start null and are written without checks. JSONObject.put removes a key given
     * null, so an unset gameId or pg is left out of the request rather than sent as null.
     */
    public Integer gameId;
    public Integer pg;

    @Override
    public void _re(JSONObject item) throws Exception {
        re = new Top(item);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Top> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", _T);
        result.put("gameId", gameId);
        result.put("pg", pg);
        return result;
    }
}
