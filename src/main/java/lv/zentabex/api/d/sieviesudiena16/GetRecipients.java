/*
 * GetRecipients takes the same cid and pg parameters as GetReceivers but uses type number 1533,
 * and _re parses the reply into a Recipients object in re. toJSON adds "_t", cid and pg to the
 * base object.
 */
package lv.zentabex.api.d.sieviesudiena16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena16.struct.Recipients;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecipients extends ApiMethod<Recipients> {


    public Integer cid;


    public Integer pg;

    public GetRecipients() {
        super();
        _T = 1533;
        _CL = "D\\Sieviesudiena16__GetRecipients";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Recipients(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Recipients> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        // A null cid or pg is omitted, since put with null removes the key.
        json.put("cid", cid);


        json.put("pg", pg);

        return json;
    }
}
