/*
 * Request with no parameters: toJSON sends only the "_t" type code after the base serialization,
 * and _re reads the reply into a Status.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareQuizResult extends ApiMethod<Status> {

    public ShareQuizResult(){

        this._T = 4401;
        this._CL = "D\\Hokejs2019__ShareQuizResult";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The Status constructor receives the whole reply JSON, and a mismatching reply type can
        // throw here.
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
