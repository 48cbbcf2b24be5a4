/*
 * Adds no parameters of its own: toJSON extends the base JSON only with "_t". _re ignores the JSON
 * it is given and sets re to null.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleSubscription extends ApiMethod<ApiStruct>{
    public ToggleSubscription() {
        // The constructor assigns _T before any toJSON call, and toJSON reads it back when writing
        // "_t".
        this._T = 4258;
        this._CL = "D\\Cukurins__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Nothing from the given JSON is read here, so this method cannot throw from parsing.
        re = null;

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        return res;
    }

}
