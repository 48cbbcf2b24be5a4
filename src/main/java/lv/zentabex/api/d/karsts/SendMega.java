/*
 * Request with type 4463 sending age_from, age_to, noFr and sex, and ignoring the reply so the
 * result stays null.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMega extends ApiMethod<ApiStruct> {

    public Integer age_from;

    /**
     * Nothing here checks that age_to is not below age_from; both are sent as given.
     */
    public Integer age_to;

    public Boolean noFr;

    public Integer sex;

    public SendMega() {
        this._T = 4463;
        this._CL = "D\\Karsts__SendMega";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = null;
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("noFr", noFr);
        // Each unset field is dropped from the JSON, since put with null removes the key.
        json.put("sex", sex);

        return json;
    }

}
