/*
 * Thanks sends type number 1531 with two integer ids, cid and fid, and _re turns the reply into a
 * Status stored in re for the typed success listener.
 */
package lv.zentabex.api.d.sieviesudiena16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {


    public Integer cid;


    public Integer fid;

    public Thanks() {
        super();
        _T = 1531;
        _CL = "D\\Sieviesudiena16__Thanks";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        // Either id left null is omitted, because put with null removes the key.
        json.put("cid", cid);


        json.put("fid", fid);

        return json;
    }
}
