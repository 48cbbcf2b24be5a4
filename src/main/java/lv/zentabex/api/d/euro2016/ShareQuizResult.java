/*
 * Publishes a quiz result and reads the reply as a generic Status. The single parameter lev is
 * sent with "_t" on top of the base request, the constructor fixes _T and _CL, and _re builds the
 * Status from the response JSON.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Publicē viktorīnas rezultātu.
 *
 */
public class ShareQuizResult extends ApiMethod<Status> {

    public Integer lev;

    public ShareQuizResult() {
        this._T = 1969;
        this._CL = "D\\Euro2016__ShareQuizResult";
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
        json.put("lev", lev);

        return json;
    }
}
