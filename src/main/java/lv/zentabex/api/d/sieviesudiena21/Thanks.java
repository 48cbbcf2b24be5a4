/*
 * Carries a single "id" with type number 5426; _re parses the object it is given into a Status.
 */
package lv.zentabex.api.d.sieviesudiena21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Thanks extends ApiMethod<Status> {
    public Integer id;

    public Thanks() {
        this._T = 5426;
        this._CL = "D\\Sieviesudiena21__Thanks";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        this.re = new Status(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("id", this.id);
        return json;
    }
}
