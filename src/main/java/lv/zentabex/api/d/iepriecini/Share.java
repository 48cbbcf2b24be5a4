/*
 * Request of type 5132 that sends a type value and turns the reply into a Status structure from
 * the base package, stored in re.
 */
package lv.zentabex.api.d.iepriecini;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Share
        extends ApiMethod<Status> {
    public Integer type;

    public Share() {
        this._T = 5132;
        this._CL = "D\\Iepriecini__Share";
    }

    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Status(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", this._T);
        // type is an Integer; when null, put removes the key and the request carries only "_t".
        r.put("type", type);

        return r;
    }
}
