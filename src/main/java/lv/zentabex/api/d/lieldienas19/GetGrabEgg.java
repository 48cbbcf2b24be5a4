/*
 * Request tagged 4364 that sends fid and turns the reply into a GetGrabEggRe stored in re,
 * matching the type of its success listener.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas19.struct.GetGrabEggRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGrabEgg extends ApiMethod<GetGrabEggRe> {
    public Integer fid;

    public GetGrabEgg() {
        _T = 4364;
        _CL = "D\\Lieldienas19__GetGrabEgg";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetGrabEggRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetGrabEggRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // fid is optional at the JSON level: a null value drops the key.
        json.put("fid", fid);

        return json;
    }

}
