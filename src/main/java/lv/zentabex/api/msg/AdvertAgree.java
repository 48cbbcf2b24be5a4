/*
 * Builds a request that carries an advert id and a yes/no value, and reads the reply into the base
 * package's Status; toJSON makes the request body and _re fills re from the response.
 */
package lv.zentabex.api.msg;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertAgree extends ApiMethod<Status> {

    public Integer advertId;
    public Boolean value;

    public AdvertAgree() {
        _T = 4540;
        _CL = "Msg__AdvertAgree";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Integer and Boolean go through put(String, Object), so a null field leaves its key out
        // instead of throwing.
        json.put("advertId", advertId);
        json.put("value", value);
        return json;
    }

}
