/*
 * Builds the request for API method 3519, which carries no fields beyond its type number; _re
 * parses the reply into a GetHashRe, whose hash field holds the result.
 */
package lv.zentabex.api.invitations.bluetooth;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.invitations.bluetooth.struct.GetHashRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHash extends ApiMethod<GetHashRe> {

    public GetHash() {
        _T = 3519;
        _CL = "Invitations\\Bluetooth__GetHash";
    }

    @Override
    public void _re(JSONObject jsonData) throws Exception {
        // The response must carry "_t" 3518 or no "_t" at all; any other "_t" makes GetHashRe's
        // init throw.
        re = new GetHashRe(jsonData);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetHashRe> l){
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);

        return o;
    }
}
