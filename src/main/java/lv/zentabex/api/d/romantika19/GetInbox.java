/*
 * Request with one Integer field pg: toJSON adds "_t" and "pg" to the JSON from super.toJSON(),
 * and _re parses the reply into a MailBox.
 */
package lv.zentabex.api.d.romantika19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika19.struct.MailBox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<MailBox> {
    public Integer pg;



    /*
     * Constructor
     */
    public GetInbox() {
        _T = 4577;
        _CL = "D\\Romantika19__GetInbox";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new MailBox(json);
    }



    @Override
    public void setOnSuccessListener(OnSuccessListener<MailBox> listener) {
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // pg is boxed, so it goes through put(String, Object), and a null pg removes the key
        // instead of sending 0.
        json.put("pg", pg);
        return json;
    }
}
