/*
 * Writes age_from, age_to, noFr and sex onto the JSON from the ApiMethod base, under keys that
 * match the field names. _re discards whatever JSON it is given and sets re to null.
 */
package lv.zentabex.api.d.cukurins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMega extends ApiMethod<ApiStruct>{
    public Integer age_from;
    public Integer age_to;
    public Boolean noFr;
    public Integer sex;

    public SendMega() {
        this._T = 4251;
        this._CL = "D\\Cukurins__SendMega";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = null;

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        // A field left null is missing from the output rather than written as JSON null, because
        // org.json's put removes the key when the value is null.
        res.put("age_from", age_from);
        res.put("age_to", age_to);
        res.put("noFr", noFr);
        res.put("sex", sex);
        return res;
    }

}
