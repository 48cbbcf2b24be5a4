/*
 * Parameterless request of type 2141 whose JSON holds only the inherited fields plus "_t"; _re
 * sets re to null, so it yields no result structure.
 */
package lv.zentabex.api.special.ritakafija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class doSay extends ApiMethod<ApiStruct> {
    public doSay() {
        super();
        _T = 2141;
        _CL = "Special\\Ritakafija__doSay";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
