/*
 * Sends a keyword, a number and an optional set_auto flag in a request tagged with the type number
 * from the initializer. The reply is turned into an SMSButtonRe held in re.
 */
package lv.zentabex.api.services;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.SMSButtonRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSButton extends ApiMethod<SMSButtonRe> {

    // request parameters
    public String keyword;
    public Integer num;
    @Nullable
    public Boolean set_auto;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new SMSButtonRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SMSButtonRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        json.put("keyword", keyword); // string
        json.put("num", num); // integer
        // set_auto may be null, and then put leaves it out of the request, so only keyword and num
        // remain.
        json.put("set_auto", set_auto); // boolean
        // </editor-fold>
        return json;
    }
    {
        _T = 754;
        _CL = "Services__SMSButton";
    }
}
