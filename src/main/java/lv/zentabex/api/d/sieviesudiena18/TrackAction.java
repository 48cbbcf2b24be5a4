/*
 * Sends the string kw with type tag 3762 and discards the reply, leaving re null.
 */
package lv.zentabex.api.d.sieviesudiena18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackAction extends ApiMethod<ApiStruct> {
    public String kw;
    public TrackAction() {
        _T = 3762;
        _CL = "D\\Sieviesudiena18__TrackAction";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        // A null kw is omitted from the request, because org.json removes a key put with null.
        obj.put("kw", kw);
        return obj;
    }
}
