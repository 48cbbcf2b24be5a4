/*
 * Request for call type 3187 that sends one Device, serialized through Device.toJSON, and reads
 * the reply into an InitRe kept in re, which carries the update flags and versions.
 */
package lv.zentabex.api.ios;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.ios.struct.Device;
import lv.zentabex.api.ios.struct.InitRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Init extends ApiMethod<InitRe> {

    public Init() {
        _T = 3187;
        _CL = "Ios__Init";
    }

    public Device device;

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new InitRe(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // With no device set, the key is omitted, because put with a null value removes it.
        if (device == null) {
            json.put("device", this.device);
        } else {
            json.put("device", this.device.toJSON());
        }
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<InitRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

}
