/*
 * Builds request JSON from the base ApiMethod fields, the "_t" code and a "pg" value. The JSON
 * given to _re becomes a Top stored in re, and setOnSuccessListener only records the listener.
 */
package lv.zentabex.api.d.hokejs2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2018.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsTop extends ApiMethod<Top>{

    public GetFriendsTop() { _T=3833; _CL="D\\Hokejs2018__GetFriendsTop"; }

    /**
     * Starts null, and org.json drops a key whose put value is null, so leaving it unset means no
     * "pg" appears in the request.
     */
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
        result.put("pg", pg);
        return result;
    }
}
