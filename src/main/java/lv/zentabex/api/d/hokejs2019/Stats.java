/*
 * Request that sends one caller-set String, kw, with the "_t" type code and parses the reply into
 * a Status.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<Status> {

    public String kw;

    public Stats(){

        this._T = 4402;
        this._CL = "D\\Hokejs2019__Stats";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null kw removes the key from the JSON. Any other string, whatever its content, is sent
        // unchanged.
        json.put("kw", kw);
        return json;
    }
}
