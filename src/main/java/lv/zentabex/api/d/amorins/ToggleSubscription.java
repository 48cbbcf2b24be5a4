/*
 * Constructor sets _T and _CL; toJSON adds only _T under "_t" to the parent's JSON, and _re
 * ignores the given JSON and sets re to null, so the ApiStruct listener gets no result data.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

//Pārslēdz abonēšanu; atbildē nav datu
public class ToggleSubscription extends ApiMethod<ApiStruct> {

    public ToggleSubscription() {
        this._T = 3700;
        this._CL = "D\\Amorins__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The json argument goes unused; nothing is parsed here.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
