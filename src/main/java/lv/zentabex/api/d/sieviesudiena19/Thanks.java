/*
 * Request that carries an "id"; _re turns the reply into a Status, and the listener set here
 * expects that type.
 */
package lv.zentabex.api.d.sieviesudiena19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {

    public Integer id;

    {
        _T = 0x10d5;
        _CL = "D\\Sieviesudiena19__Thanks";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Status(jo);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        // A null id is not written, because org.json removes a key when put is given null.
        jo.put("id", id);

        return jo;
    }
}
