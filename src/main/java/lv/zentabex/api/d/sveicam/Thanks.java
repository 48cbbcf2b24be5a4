/*
 * Request tagged 4977 that sends one id and reads the answer as a base Status struct, the same
 * reply type that Send uses.
 */
package lv.zentabex.api.d.sveicam;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {

    public Integer id;

    public Thanks() {
        super();
        _T = 4977;
        _CL = "D\\Sveicam__Thanks";
    }

    @Override
    public void _re(JSONObject jRoot) throws Exception {
        re = new Status(jRoot);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> l) {
        super.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        // A null id is dropped from the packet, as org.json's put removes a key whose value is
        // null.
        jpack.put("id", id);
        return jpack;
    }

}
