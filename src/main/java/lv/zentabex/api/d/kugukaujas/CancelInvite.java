/*
 * Request carrying a uid; toJSON adds it with _t to the base body, and _re reads the JSON as the
 * shared Status struct, as DeclineGame does.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Atsauc uzaicinājumu spēlēt kuģu kauju.
*/
public class CancelInvite extends ApiMethod<Status> {

    public Integer uid;

    public CancelInvite() {
        _T = 2928;
        _CL = "D\\Kugukaujas__CancelInvite";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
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
        // A null uid leaves the key out, since JSONObject.put removes the key for a null value.
        object.put("uid", uid);
        return object;
    }
}
