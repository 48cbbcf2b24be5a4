/*
 * Requests one page, chosen by pg: toJSON layers the fixed _T value and pg onto super.toJSON(),
 * and _re hands the response to MyRe's constructor.
 */
package lv.zentabex.api.d.valentinapasts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.valentinapasts.struct.MyRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMy extends ApiMethod<MyRe> {

    public Integer pg;

    public GetMy() {
        _T = 4271;
        _CL = "D\\Valentinapasts__GetMy";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new MyRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MyRe> onSuccessListener) {
        // Storing the listener replaces any set earlier; only the last one is kept.
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", _T);
        // An unset (null) pg leaves the key out of the request.
        o.put("pg", pg);

        return o;
    }
}
