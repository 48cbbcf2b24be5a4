/*
 * Builds an API request with one optional value, pg, whose reply is parsed into a MailBox. toJSON
 * adds "_t" and "pg" to the base JSON, and _re constructs the MailBox from the response, failing
 * on a mismatched "_t".
 */
package lv.zentabex.api.d.kopajautrak;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kopajautrak.struct.MailBox;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Retrieve the list of all responses, pagination included
* Получите список всех ответов, включены пагинация
*/
public class GetOutbox extends ApiMethod<MailBox> {

    public Integer pg;

    public GetOutbox() {
        _T = 5341;
        _CL = "D\\Kopajautrak__GetOutbox";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new MailBox(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MailBox> s) {
        this.successListener = s;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        // A null pg is not sent as JSON null: put drops the key, so only "_t" and the base fields
        // remain.
        jsonObject.put("pg", pg);

        return jsonObject;
    }
}
