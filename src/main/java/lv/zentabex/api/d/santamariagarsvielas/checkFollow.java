/*
 * Sends a type 1465 request with no parameters of its own and parses the reply into a Status.
 */
package lv.zentabex.api.d.santamariagarsvielas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class checkFollow  extends ApiMethod<Status> {

    public checkFollow () {
        this._T = 1465;
        this._CL = "D\\Santamariagarsvielas__checkFollow";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Whatever the Status constructor throws propagates out of _re, and re is then not
        // assigned.
        re = new Status(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSon = super.toJSON();

        // Only the type tag is added on top of the fields from super.toJSON().
        jSon.put("_t", _T);

        return jSon;
    }
}
