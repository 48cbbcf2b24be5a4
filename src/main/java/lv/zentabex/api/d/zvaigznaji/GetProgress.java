/*
 * Parameterless request whose reply is parsed straight into a Progress object rather than a
 * dedicated response wrapper, and stored in re.
 */
package lv.zentabex.api.d.zvaigznaji;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigznaji.struct.Progress;

import org.json.JSONException;
import org.json.JSONObject;

public class GetProgress extends ApiMethod<Progress> {
    public GetProgress() {
        _T = 643;
        _CL = "D\\Zvaigznaji__GetProgress";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Any exception from the Progress constructor propagates out of _re, as its throws clause
        // allows.
        re = new Progress(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Progress> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        re.put("_t", this._T);
        return re;
    }
}
