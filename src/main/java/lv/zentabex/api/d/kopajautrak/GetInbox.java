/*
 * Builds an API request with one optional value, pg, whose reply is parsed into a MailBox. toJSON
 * layers "_t" and "pg" onto the base JSON, and _re builds the MailBox, which throws if the reply's
 * "_t" names another type.
 */
package lv.zentabex.api.d.kopajautrak;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.kopajautrak.struct.MailBox;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Retrieve the list of all recieved responses, pagination included
* Получите список всех recieved ответов, пагинация включены
*/
public class GetInbox extends ApiMethod<MailBox> {

    public Integer pg;

    public GetInbox() {
        _T = 5340;
        _CL = "D\\Kopajautrak__GetInbox";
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
        // With pg left null, org.json's put removes the key, so the request goes out with no "pg"
        // at all rather than a JSON null.
        jsonObject.put("pg", pg);

        return jsonObject;
    }
}
