/*
 * Sends a request with code 5088 carrying an age range, a friends exclusion flag, a gender filter
 * and a yes flag. No result is parsed, because _re sets re to null whatever the response holds.
 */
package lv.zentabex.api.d.kartis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMega extends ApiMethod<ApiStruct> {

    /**
     * Lowest age
     */
    public Integer age_from;
    /**
     * Highest age
     */
    public Integer age_to;
    /**
     * Whether to exclude friends
     */
    public Boolean noFr;
    /**
     * Gender filter
     */
    public Integer sex;
    public Boolean yes;

    public SendMega() {
        _T = 5088;
        _CL = "D\\Kartis__SendMega";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // re stays null after any response, so callers cannot read a result object from this call.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Fields left null are dropped from the payload by put.
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("noFr", noFr);
        json.put("sex", sex);
        json.put("yes", yes);
        return json;
    }
}
