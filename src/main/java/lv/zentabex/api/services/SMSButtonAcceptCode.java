/*
 * Sends a request with no parameters of its own, only the "_t" tag. The reply is parsed into the
 * shared Status type and held in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSButtonAcceptCode extends ApiMethod<Status> {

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
        // The request body is just the base object plus the type number, since no fields are
        // declared.
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);

        // </editor-fold>
        return json;
    }
    {
        _T = 712;
        _CL = "Services__SMSButtonAcceptCode";
    }
}
