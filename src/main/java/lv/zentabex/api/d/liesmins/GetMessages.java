package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.GetMessagesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMessages extends ApiMethod<GetMessagesRe> {

    /**
     * Both keys are optional on the wire. A null value removes the key rather than sending null.
     */
    public Integer cid;
    public Integer pg;

    {
        _T = 4074;
        _CL = "D\\Liesmins__GetMessages";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetMessagesRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMessagesRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Order of these puts is irrelevant, because JSONObject keys carry no order.
        json.put("cid", cid);
        json.put("pg", pg);
        return json;
    }

}
