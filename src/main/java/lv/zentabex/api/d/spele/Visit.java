/*
 * Has no parameters. toJSON extends the object from super.toJSON() with just the _T value 2974
 * under "_t". setOnSuccessListener stores an ApiStruct-typed callback, and _re assigns null to re
 * without reading its input.
 */
package lv.zentabex.api.d.spele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Visit extends ApiMethod<ApiStruct> {

    public Visit() {
        _T = 2974;
        _CL = "D\\Spele__Visit";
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
        return json;
    }

}
