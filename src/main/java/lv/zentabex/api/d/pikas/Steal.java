/*
 * Has the same shape as the fight request but uses type code 1339: one integer fid goes out, and
 * the reply is read into a Status.
 */
package lv.zentabex.api.d.pikas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikas.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Steal extends ApiMethod<Status> {
    public Integer fid;

    public Steal() {
        this._T = 1339;
        this._CL = "D\\Pikas__Steal";
    }


    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Status(JSONObject) checks the reply's "_t" against 1337 and throws on a mismatch, so
        // that error comes out of this call.
        this.re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }



    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t",_T);
        jsonObject.put("fid",fid);
        return jsonObject;
    }

}
