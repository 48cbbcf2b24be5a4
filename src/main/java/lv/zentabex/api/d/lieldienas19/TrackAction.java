/*
 * Request tagged 4368 that sends the string kw and discards the reply, leaving re null in _re;
 * toJSON adds the tag and kw to the base fields.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackAction extends ApiMethod<ApiStruct> {
    public String kw;

    public TrackAction() {
        _T = 4368;
        _CL = "D\\Lieldienas19__TrackAction";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null kw removes the key, so the request then carries only the tag and base fields.
        json.put("kw", kw);

        return json;
    }

}
