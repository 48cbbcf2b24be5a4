/*
 * Builds the parameterless request for type code 1158. _re ignores the reply data and sets re to
 * null whatever the reply contains. The success listener is typed only to the base ApiStruct.
 */
package lv.zentabex.api.d.ziemasfantazija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription(){
        this._T = 1158;
        this._CL = "D\\Ziemasfantazija__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        return data;
    }
}
