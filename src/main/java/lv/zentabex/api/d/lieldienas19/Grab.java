/*
 * Request tagged 4362 that sends fid and key and parses the reply as a Status, the same result
 * type that ExchangeEggs uses.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Grab extends ApiMethod<Status> {
    public Integer fid;
    public String key;

    public Grab() {
        _T = 4362;
        _CL = "D\\Lieldienas19__Grab";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("fid", fid);

        // A null key is omitted rather than sent as JSON null, since put with null removes the
        // mapping.
        json.put("key", key);

        return json;
    }

}
