/*
 * Request tagged 4345 without parameters of its own; toJSON writes only the tag over the base
 * fields, and _re parses the reply into a Settings object held in re.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas19.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSettings extends ApiMethod<Settings> {

    public GetSettings() {
        _T = 4345;
        _CL = "D\\Lieldienas19__GetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // If the Settings constructor throws, re keeps its previous value because the assignment
        // never happens.
        re = new Settings(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
