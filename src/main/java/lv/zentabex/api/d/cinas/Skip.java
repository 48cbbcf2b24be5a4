/*
 * Sends one integer, fid, with "_t" on the base JSON, and turns the JSON given to _re into a
 * Status held in re.
 */
package lv.zentabex.api.d.cinas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Skip extends ApiMethod<Status> {
    public Integer fid;

    public Skip() {
        _T = 5201;
        _CL = "D\\Cinas__Skip";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Unlike GetPlayer, fid carries no nullable annotation, yet a null value would still just
        // drop the key.
        json.put("fid", fid);
        return json;
    }

}
