/*
 * Sends one fid and reads the reply into a ConvsWithUserRe; here fid is an Integer, while the
 * other requests in this package hold fid as a Long.
 */
package lv.zentabex.api.msg;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvsWithUserRe;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvsWithUser extends ApiMethod<ConvsWithUserRe> {

    public Integer fid;

    public ConvsWithUser() {
        _T = 2735;
        _CL = "Msg__ConvsWithUser";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new ConvsWithUserRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ConvsWithUserRe> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null fid is left out of the body.
        json.put("fid", fid);
        return json;
    }

}
