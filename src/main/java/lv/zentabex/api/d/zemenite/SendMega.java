/*
 * Sends a request that carries an age range, a sex value and the noFr flag, and gets no result
 * object: _re ignores the response and sets re to null. The fields match those of SetSettings,
 * except that the flag is named noFr instead of frfr.
 */
package lv.zentabex.api.d.zemenite;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__SendMega` API method.
 */
public class SendMega extends ApiMethod<ApiStruct> {

    // required properties
    public Integer age_from;
    /**
     * age_from and age_to are sent as given, and nothing here checks that one comes before the
     * other.
     */
    public Integer age_to;
    public Boolean noFr;
    public Integer sex;

    public SendMega() {
        this._T = 4624;
        this._CL = "D\\Zemenite__SendMega";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        //noinspection unchecked
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        // Every null field, this Boolean included, is removed by put instead of being sent as JSON
        // null.
        json.put("noFr", noFr);
        json.put("sex", sex);
        return json;
    }

}
