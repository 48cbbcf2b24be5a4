/*
 * Request with type 4453 that sends cid and pg and parses the reply into GetMessagesRe.
 */
package lv.zentabex.api.d.karsts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.GetMessagesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<GetMessagesRe> {

    /**
     * Not marked Nullable here, yet nothing stops it being null.
     */
    public Integer cid;

    public Integer pg;

    public GetMessages() {
        this._T = 4453;
        this._CL = "D\\Karsts__GetMessages";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new GetMessagesRe(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMessagesRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", cid);
        // No defaults are filled in, so an unset cid or pg is omitted from the request rather than
        // sent as zero.
        json.put("pg", pg);

        return json;
    }

}
