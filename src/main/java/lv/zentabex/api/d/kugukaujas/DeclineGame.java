/*
 * Request carrying a uid, built the same way as CancelInvite; _re parses the JSON passed to it
 * into a Status.
 */
package lv.zentabex.api.d.kugukaujas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Noraida uzaicinājumu spēlēt kuģu kauju.
*/
public class DeclineGame extends ApiMethod<Status> {

    public Integer uid;

    public DeclineGame() {
        _T = 2927;
        _CL = "D\\Kugukaujas__DeclineGame";
    }

    /**
     * Any exception from the Status constructor propagates out, since _re declares throws
     * Exception.
     */
    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        // Overwrites the previous listener rather than adding a second one.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("uid", uid);
        return object;
    }
}
