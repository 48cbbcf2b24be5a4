/*
 * Sends the string in key in a request labelled "Rate__StatsAdd" and keeps the reply as a Status.
 */
package lv.zentabex.api.rate;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsAdd extends ApiMethod<Status> {
    public String key;

    public StatsAdd() {
        _T = 761;
        _CL = "Rate__StatsAdd";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new Status(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        // A null key is not sent as JSON null; org.json drops the entry, leaving only the base
        // fields and "_t".
        o.put("key", this.key);
        return o;
    }


}
