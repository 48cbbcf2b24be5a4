/*
 * Holds an integer level and writes it into JSON under "level", beside the _T value 2978 under
 * "_t". The callback given to setOnSuccessListener is typed on ApiStruct. _re ignores its JSON and
 * sets re to null, so nothing is parsed back.
 */
package lv.zentabex.api.d.spele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FailLevel extends ApiMethod<ApiStruct> {

    public Integer level;

    public FailLevel() {
        _T = 2978;
        _CL = "D\\Spele__FailLevel";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> callback) {
        this.successListener = callback;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
            re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // When level is null, org.json's put removes the key, so no "level" entry appears at all.
        json.put("level", level);
        return json;
    }

}
