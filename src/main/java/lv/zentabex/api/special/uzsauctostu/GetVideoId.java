/*
 * Describes one API call with no parameters whose reply becomes a GetVideoIdRe carrying an integer
 * id; _re builds that result, and GetVideoIdRe's constructor throws if the reply has a _t that is
 * not 2638.
 */
package lv.zentabex.api.special.uzsauctostu;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.uzsauctostu.struct.GetVideoIdRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVideoId extends ApiMethod<GetVideoIdRe> {

    public GetVideoId() {
        _T          = 2637;
        _CL = "Special\\Uzsauctostu__GetVideoId";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re =  new GetVideoIdRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetVideoIdRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();

        // Only the type code is added, so the body carries no other fields of this call.
        val.put("_t",          _T);
        return val;
    }
}
