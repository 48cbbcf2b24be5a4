/*
 * Sends a parameterless request tagged with the type number set in the initializer. _re parses the
 * reply into the shared Status type stored in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSButtonAcceptNo extends ApiMethod<Status> {

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Status(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Only "_t" is added, because this request declares no fields.
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);

        // </editor-fold>
        return json;
    }
    {
        _T = 714;
        _CL = "Services__SMSButtonAcceptNo";
    }
}
