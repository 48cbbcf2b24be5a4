/*
 * Request object for one API call, tagged 4361: toJSON sends fid, and _re turns the response JSON
 * into a CanHazOlaRe stored in re, whose type matches the success listener.
 */
package lv.zentabex.api.d.lieldienas19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.lieldienas19.struct.CanHazOlaRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CanHazOla extends ApiMethod<CanHazOlaRe> {
    public Integer fid;

    public CanHazOla() {
        _T = 4361;
        _CL = "D\\Lieldienas19__CanHazOla";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new CanHazOlaRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CanHazOlaRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // If fid is null, put removes the key, so the request carries no fid.
        json.put("fid", fid);

        return json;
    }

}
