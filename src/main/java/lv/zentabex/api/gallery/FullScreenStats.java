/*
 * Sends a parameterless event under type code 131. _re sets re to null whatever JSON comes back,
 * so the content of any reply is ignored.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenStats extends ApiMethod<ApiStruct> {

    public FullScreenStats() {
        this._T = 131;
        this._CL = "Gallery__FullScreenStats";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
