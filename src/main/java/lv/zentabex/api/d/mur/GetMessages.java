/*
 * Sends cid and pg with the type code and wraps the JSON reply in a Messages object stored in re.
 */
package lv.zentabex.api.d.mur;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.mur.struct.Messages;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<Messages> {

    public Integer cid;
    public Integer pg;

    public GetMessages() {
        _T = 4950;
        _CL = "D\\Mur__GetMessages";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        re = new Messages(j);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Neither cid nor pg is marked nullable, yet if either is left null, put drops its key
        // rather than failing, and the request goes out without it.
        json.put("cid", cid);
        json.put("pg", pg);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Messages> l) {
        successListener = l;
    }
}
