package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox extends ApiMethod<GetOutboxRe> {

    /**
     * Page to fetch. A null pg leaves the key out of the request.
     */
    public Integer pg;

    {
        _T = 4076;
        _CL = "D\\Liesmins__GetOutbox";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetOutboxRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Starting from the base object keeps the shared fields, and only _t and pg are added.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        return json;
    }

}
