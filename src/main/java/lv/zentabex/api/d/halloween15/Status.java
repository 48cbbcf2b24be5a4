/*
 * Builds a call with nothing beyond its "_t" key. Its returned JSON is parsed into NomRe, the same
 * result struct as Nom, so one OnSuccessListener<NomRe> can serve both calls.
 */
package lv.zentabex.api.d.halloween15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.halloween15.struct.NomRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Status extends ApiMethod<NomRe> {

    public Status() {
        _T = 931;
        _CL = "D\\Halloween15__Status";
    }

    @Override
    public void _re(JSONObject _r) throws Exception {
        re = new NomRe(_r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<NomRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);

        return o;
    }
}
