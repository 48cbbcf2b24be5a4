/*
 * Models a call that sends kw and yields no struct. toJSON adds _T under "_t" and kw to the base
 * JSON, and _re ignores its input and leaves re null.
 */
package lv.zentabex.api.d.spigulo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUsrAction extends ApiMethod<ApiStruct> {
    @Override
    public void _re(JSONObject data) throws Exception {
        // The data is never parsed, so re is null whatever the object holds.
        re = null;
    }

    public SetUsrAction() {
        _T = 2113;
        _CL = "D\\Spigulo__SetUsrAction";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener=listener;
    }


    //parameters
    public String kw;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        json.put("kw", kw);

        return json;
    }
}
