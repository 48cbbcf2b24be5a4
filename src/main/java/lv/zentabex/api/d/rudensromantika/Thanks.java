/*
 * Sends fid and id under type code 786 and parses the reply into the shared Status struct. Both
 * fields are boxed and written as they are, so either can be omitted by leaving it null.
 */
package lv.zentabex.api.d.rudensromantika;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {
    public Integer fid;
    public Integer id;

    public Thanks() {
        _T = 786;
        _CL = "D\\Rudensromantika__Thanks";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // The order of the puts does not affect the JSON object, and a null in either field drops
        // that key.
        json.put("fid", fid);
        json.put("id", id);
        return json;
    }
}
