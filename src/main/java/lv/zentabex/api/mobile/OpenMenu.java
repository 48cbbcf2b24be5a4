/*
 * A request without parameters under type code 2904 whose reply is read as a Status, as in
 * ChangeTimezone.
 */
package lv.zentabex.api.mobile;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenMenu extends ApiMethod<Status> {

    {
        _T = 2904;
        _CL = "Mobile__OpenMenu";
    }

    @Override
    public void _re(JSONObject apiResponse) throws Exception {
        // The Status is built from the whole response object.
        re = new Status(apiResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // The request carries no fields of its own beyond "_t".
        obj.put("_t", _T);
        return obj;
    }
}
