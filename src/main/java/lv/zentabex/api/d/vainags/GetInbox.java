/*
 * Request of type 4493 that sends pg. _re turns the JSON object it is given into a GetInboxRe
 * stored in re.
 */
package lv.zentabex.api.d.vainags;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vainags.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<GetInboxRe> {

    public Integer pg;

    public GetInbox(){
        _T = 4493;
        _CL = "D\\Vainags__GetInbox";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetInboxRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // When pg is null the key is removed, so the request carries only "_t" and the superclass
        // fields.
        jsonObject.put("pg", pg);

        return jsonObject;

    }
}
