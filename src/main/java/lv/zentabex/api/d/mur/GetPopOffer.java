/*
 * Carries no parameters of its own beyond the type code, and reads the reply into the shared
 * Status structure from the base package.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPopOffer extends ApiMethod<Status> {

    public GetPopOffer() {
        _T = 4938;
        _CL = "D\\Mur__GetPopOffer";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new Status(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Writing "_t" after super.toJSON() replaces any value the parent already put under that
        // key, because JSONObject.put overwrites.
        json.put("_t", _T);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> l) {
        successListener = l;
    }
}
