/*
 * Asks about a single transaction. The transactionId field is written as a number into a request
 * tagged with the type number from the initializer, and _re parses the reply into a
 * GetOrderStatusRe held in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.GetOrderStatusRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderStatus extends ApiMethod<GetOrderStatusRe> {

    // request parameters
    public Integer transactionId;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new GetOrderStatusRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOrderStatusRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);

        // If transactionId is left null, put removes the key and the request goes out without any
        // id.
        json.put("transactionId", transactionId); // number
        // </editor-fold>
        return json;
    }
    {
        _T = 740;
        _CL = "Services__GetOrderStatus";
    }
}
