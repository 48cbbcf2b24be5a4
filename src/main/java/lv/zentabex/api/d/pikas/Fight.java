/*
 * Describes one request that sends an integer fid and expects a Status back. The constructor fixes
 * the type code 1338 and the class label, toJSON writes the type code and fid onto the base
 * object, and _re parses the reply.
 */
package lv.zentabex.api.d.pikas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pikas.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Fight extends ApiMethod<Status> {
    public Integer fid;

    public Fight() {
        this._T = 1338;
        this._CL = "D\\Pikas__Fight";
    }


    @Override
    public void _re(JSONObject jsonObject) throws Exception {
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
        // A null fid is dropped, because JSONObject.put removes the key when given null.
        jsonObject.put("fid",fid);
        return jsonObject;
    }

}
