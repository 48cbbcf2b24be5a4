/*
 * Takes no parameters and uses type number 5425 under "_t"; _re hands the whole object it is given
 * to the Vainags constructor.
 */
package lv.zentabex.api.d.sieviesudiena21;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena21.struct.Vainags;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVainags extends ApiMethod<Vainags> {
    public GetVainags() {
        this._T = 5425;
        this._CL = "D\\Sieviesudiena21__GetVainags";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        this.re = new Vainags(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Vainags> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
