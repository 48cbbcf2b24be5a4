/*
 * Same shape as the inbox request but with its own _T: toJSON sends "_t" plus the Integer pg, and
 * _re builds a MailBox from the reply.
 */
package lv.zentabex.api.d.romantika19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.romantika19.struct.MailBox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<MailBox> {
    public Integer pg;



    /*
     * Constructor
     */
    public GetOutbox() {
        _T = 4580;
        _CL = "D\\Romantika19__GetOutbox";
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
        // Leaving pg null omits "pg" from the request, because org.json drops a key put with null.
        json.put("pg", pg);
        return json;
    }
}
