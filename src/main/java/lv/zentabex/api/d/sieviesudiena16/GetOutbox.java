/*
 * GetOutbox mirrors GetInbox under type number 1489: it sends "_t" and pg, and _re parses the
 * reply into the same MessageBox type, kept in re for the typed listener.
 */
package lv.zentabex.api.d.sieviesudiena16;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.sieviesudiena16.struct.MessageBox;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<MessageBox> {


    public Integer pg;

    public GetOutbox() {
        super();
        _T = 1489;
        _CL = "D\\Sieviesudiena16__GetOutbox";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new MessageBox(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<MessageBox> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        // A null pg is dropped from the request rather than sent as JSON null.
        json.put("pg", pg);

        return json;
    }
}
