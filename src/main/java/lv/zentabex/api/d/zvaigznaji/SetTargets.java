/*
 * Sends the boolean frfr with the _t code and reads the reply as a base Status in re.
 */
package lv.zentabex.api.d.zvaigznaji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTargets extends ApiMethod<Status> {
    public Boolean frfr;

    public SetTargets() {
        _T = 657;
        _CL = "D\\Zvaigznaji__SetTargets";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        re.put("_t", this._T);
        // Boolean.TRUE becomes JSON true, but a null frfr drops the key entirely, since put
        // removes null values, rather than sending false.
        re.put("frfr", frfr);
        return re;
    }
}
