/*
 * Builds the request for API method 3520, which sends a hash and expects a Status reply; toJSON
 * produces the outgoing body, and _re parses the response into re.
 */
package lv.zentabex.api.invitations.bluetooth;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Connect extends ApiMethod<Status> {
    public String hash;

    public Connect() {
        _T = 3520;
        _CL = "Invitations\\Bluetooth__Connect";
    }

    @Override
    public void _re(JSONObject jsonData) throws Exception {
        re = new lv.zentabex.api.base.struct.Status(jsonData);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> l){
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        // A null hash drops the "hash" key, because org.json's put removes a key when it is given
        // null.
        o.put("hash", hash);

        return o;
    }
}
