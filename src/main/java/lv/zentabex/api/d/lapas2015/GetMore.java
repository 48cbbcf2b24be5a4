/*
 * Sends a request with four optional parameters, bid, cnt, uid and wat, and parses the reply into
 * GetMoreRe. toJSON copies each parameter onto the base JSON next to "_t".
 */
package lv.zentabex.api.d.lapas2015;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lapas2015.struct.GetMoreRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMore extends ApiMethod<GetMoreRe> {

    //region Parameter Fields
    @Nullable public Integer bid;

    @Nullable public Integer cnt;

    @Nullable public Integer uid;

    @Nullable public String wat;
    //End region

    public GetMore() {
        this._T = 1346;
        this._CL = "D\\Lapas2015__GetMore";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetMoreRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMoreRe> onSuccess) {
        successListener = onSuccess;
    }

    @Override public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A put with a null value removes that key in org.json, so only parameters that were set
        // reach the request. With just cnt = 10, the object holds "_t" and "cnt" besides the base
        // keys.
        json.put("bid", bid);
        json.put("cnt", cnt);
        json.put("uid", uid);
        json.put("wat", wat);
        return json;
    }
}
