/*
 * Asks for the status of an order identified by tid. toJSON adds type code 5623 as "_t" and tid to
 * the base JSON. _re parses the response into a GetOrderStatusRe kept in re, whose status string
 * is the answer, and the listener set here receives that same type.
 */
package lv.zentabex.api.okeanija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.okeanija.struct.GetOrderStatusRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderStatus extends ApiMethod<GetOrderStatusRe>
{
    public Integer tid;

    public GetOrderStatus()
    {
        _T = 5623;
        _CL = "Okeanija__GetOrderStatus";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetOrderStatusRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOrderStatusRe> _listener) {
        this.successListener = _listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",_T);
        // A null tid makes org.json remove "tid", so the key is absent rather than null.
        json.put("tid",tid);
        return json;
    }
}
