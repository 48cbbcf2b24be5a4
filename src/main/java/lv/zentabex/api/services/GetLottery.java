/*
 * Sends a request with only the "_t" tag added to the base object. _re parses the reply into a
 * LotteryRe stored in re.
 */
package lv.zentabex.api.services;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.LotteryRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLottery extends ApiMethod<LotteryRe> {

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new LotteryRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LotteryRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // There are no request fields, so this adds nothing beyond the type number.
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);

        // </editor-fold>
        return json;
    }
    {
        _T = 4207;
        _CL = "Services__GetLottery";
    }
}
