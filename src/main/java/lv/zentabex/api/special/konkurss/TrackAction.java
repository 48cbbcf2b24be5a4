/*
 * Reports a tracked action by its kw keyword under transaction type 3538; the call parses no reply
 * and leaves re null.
 */
package lv.zentabex.api.special.konkurss;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/*
  TrackAction
 */
public class TrackAction extends ApiMethod<ApiStruct>{
    public String kw;

    public TrackAction()
    {
        _T = 3538;
        _CL = "Special\\Konkurss__TrackAction";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type
        // A null kw removes the key under org.json, leaving only the base fields and _t in the
        // request.
        json.put("kw", kw);

        return json;
    }
}
