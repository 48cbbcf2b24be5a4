/*
 * Request wrapper for remote call type 2669 that sends a single follow flag. Its reply carries no
 * parsed result: _re always leaves re null.
 */
package lv.zentabex.api.special.zilenakotni;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<ApiStruct> {

    public Boolean follow;

    public StartGame() {
        _T = 2669;
        _CL = "Special\\Zilenakotni__StartGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // No struct is built, so any body in the reply is ignored.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override 
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // org.json drops the key when the value is null, so leaving follow unset sends no follow
        // field at all.
        json.put("follow", follow);

        return json;
    }
}
