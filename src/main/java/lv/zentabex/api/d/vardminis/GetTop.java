/*
 * Requests a top list with friends, pg and weekly parameters. toJSON writes _t and all three on
 * top of the base object, and _re parses the reply into GetTopRe.
 */
package lv.zentabex.api.d.vardminis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vardminis.struct.GetTopRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTop extends ApiMethod<GetTopRe> {
    /**
     * All three fields are boxed, so any that are left null are omitted from the request rather
     * than sent as false or zero.
     */
    public Boolean friends;
    public Integer pg;
    public Boolean weekly;

    public GetTop() {
        _T = 5820;
        _CL = "D\\Vardminis__GetTop";
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("friends", friends);
        o.put("pg", pg);
        o.put("weekly", weekly);
        return o;
    }

    @Override
    public void _re(JSONObject o) throws Exception {
        re = new GetTopRe(o);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetTopRe> sl) {
        successListener = sl;
    }

}
