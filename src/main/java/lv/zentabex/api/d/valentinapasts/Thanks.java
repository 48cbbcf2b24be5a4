/*
 * Sends one id with the fixed _T value on top of the base request and parses the reply into a
 * Status, the same result type Send uses.
 */
package lv.zentabex.api.d.valentinapasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {

    public Integer id;

    public Thanks() {
        _T = 4279;
        _CL = "D\\Valentinapasts__Thanks";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Status(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", _T);
        // A null id leaves the key out, since put removes a mapping when given null.
        o.put("id", id);

        return o;
    }
}
