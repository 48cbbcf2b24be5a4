/*
 * Request for an API call tagged 4367 that sends the strong flag and parses its reply as a Status
 * in _re, the type the success listener receives.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeEggs extends ApiMethod<Status> {
    public Boolean strong;

    public ExchangeEggs() {
        _T = 4367;
        _CL = "D\\Lieldienas19__ExchangeEggs";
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

        // A null strong omits the key rather than sending false.
        json.put("strong", strong);

        return json;
    }

}
