/*
 * Sends pid in a request labelled "Rate__UseMagnet" and, unlike the Status-returning calls, parses
 * the reply into a UseMagnetRe, the same type the success listener is declared for.
 */
package lv.zentabex.api.rate;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.rate.struct.UseMagnetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class UseMagnet extends ApiMethod<UseMagnetRe> {
    public Integer pid;

    public UseMagnet() {
        _T = 348;
        _CL = "Rate__UseMagnet";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new UseMagnetRe(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<UseMagnetRe> onSuccessListener) {
        // Plain assignment, so a second call replaces the listener set earlier; only one is held.
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        o.put("pid", this.pid);
        return o;
    }


}
