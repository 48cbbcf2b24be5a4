/*
 * Request for method type 3597 with no parameters of its own; the reply is turned into a Status,
 * and the listener given to it is stored in the inherited successListener field.
 */
package lv.zentabex.api.d.kirbis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SharePacman extends ApiMethod<Status> {

    public SharePacman() {
        _T = 3597;
        _CL = "D\\Kirbis__SharePacman";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Status(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // Put after the inherited fields, so this type id wins over any "_t" already present in
        // json.
        json.put("_t",_T);

        return json;
    }

}
