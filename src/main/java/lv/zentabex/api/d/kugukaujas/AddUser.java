/*
 * Request with no parameters of its own: toJSON adds only _t to the base body, and _re keeps no
 * result.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Pievieno aktīvo lietotāju kuģukaujas reģistram.
*/
public class AddUser extends ApiMethod<ApiStruct> {

    public AddUser() {
        _T = 2285;
        _CL = "D\\Kugukaujas__AddUser";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // The JSON passed in is ignored and re is set to null.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // Written after super.toJSON(), so it replaces any _t the base object holds.
        object.put("_t", _T);
        return object;
    }
}
