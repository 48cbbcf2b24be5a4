/*
 * Parameterless request: the body is the base object plus _t, and _re reads the JSON passed to it
 * as a Status.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Pārbauda, vai spēlētājs ir samaksājis.
*/
public class IsPaid extends ApiMethod<Status> {

    public IsPaid() {
        _T = 2286;
        _CL = "D\\Kugukaujas__IsPaid";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // Status is the struct from the shared base package, so this result has the same type as
        // CancelInvite's and DeclineGame's.
        re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        return object;
    }
}
