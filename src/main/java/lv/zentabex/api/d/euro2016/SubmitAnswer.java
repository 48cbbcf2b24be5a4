/*
 * Submits one answer to a quiz question and reads the reply as a Status. In toJSON, the integers
 * a, q and quiz are copied to keys of the same names, together with "_t" and on top of the base
 * request.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iesniedz atbildi uz viktorīnas jautājumu.
 *
 */
public class SubmitAnswer extends ApiMethod<Status> {

    public Integer a;
    public Integer q;
    public Integer quiz;

    public SubmitAnswer() {
        this._T = 1968;
        this._CL = "D\\Euro2016__SubmitAnswer";
    }

    @Override
    public void _re(final JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);
        // Put with a null field removes that key, so a value that was never set is simply absent
        // from the request.
        json.put("a", a);
        json.put("q", q);
        json.put("quiz", quiz);

        return json;
    }
}
