/*
 * Builds a call that carries fid and key. toJSON writes them after "_t" and drops either one if it
 * is null, and _re parses the returned JSON into NomRe held in re, the same result type that
 * Status in this package uses.
 */
package lv.zentabex.api.d.halloween15;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.halloween15.struct.NomRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Nom extends ApiMethod<NomRe> {

    public Integer fid;
    public String key;

    public Nom() {
        _T = 916;
        _CL = "D\\Halloween15__Nom";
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
        o.put("fid", fid);
        o.put("key", key);

        return o;
    }
}
