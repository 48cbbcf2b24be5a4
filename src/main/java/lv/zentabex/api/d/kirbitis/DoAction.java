/*
 * Sends the keyword kw under method type 2465 and never parses the reply, leaving the result null
 * whatever the server returns.
 */
package lv.zentabex.api.d.kirbitis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DoAction extends ApiMethod<ApiStruct> {

    public String kw;

    public DoAction() {
        _T = 2465;
        _CL = "D\\Kirbitis__DoAction";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t",_T);
        // A null kw goes to org.json's Object overload of put, which removes the key, so the
        // request then goes out without "kw".
        json.put("kw",kw);

        return json;
    }

}
