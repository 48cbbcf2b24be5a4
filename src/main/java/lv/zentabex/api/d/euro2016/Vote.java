/*
 * Saves the user's vote and reads the reply as a Status. The constructor fixes _T and _CL, toJSON
 * adds "_t" and pid to the base request, and _re wraps the response JSON.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saglabā lietotāja balsojumu.
 *
 */
public class Vote extends ApiMethod<Status> {

    public Integer pid;

    public Vote() {
        this._T = 1947;
        this._CL = "D\\Euro2016__Vote";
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
        // pid is sent as it stands, and if it was never set it is null and put drops the key.
        json.put("pid", pid);

        return json;
    }
}
