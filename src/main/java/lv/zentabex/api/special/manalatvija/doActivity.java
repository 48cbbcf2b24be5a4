/*
 * Request with type code 2513 and no parameters of its own. Its reply is ignored: _re discards the
 * data and leaves re null.
 */
package lv.zentabex.api.special.manalatvija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class doActivity extends ApiMethod<ApiStruct> {

    public doActivity() {
        _T = 2513;
        _CL = "Special\\Manalatvija__doActivity";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccess) {
        successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The body is whatever super.toJSON produces plus "_t", because this request adds no
        // fields.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
