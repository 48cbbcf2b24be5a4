/*
 * Request for the claim call, tag 1091; it sends a day number and turns the reply into a ClaimRe.
 */
package lv.zentabex.api.d.xmas15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.xmas15.struct.ClaimRe;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Claim extends ApiMethod<ClaimRe> {

    public Integer day;

    public Claim(){
        _T = 1091;
        _CL = "D\\Xmas15__Claim";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
            re = new ClaimRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ClaimRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If day is still null, org.json's put leaves the "day" key out of the request.
        json.put("day", day);

        return json;
    }
}
