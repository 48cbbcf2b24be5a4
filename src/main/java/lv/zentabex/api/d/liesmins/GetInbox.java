package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.GetInboxRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<GetInboxRe> {

    /**
     * Page number. When it is null, the pg key is left out instead of being sent as JSON null.
     */
    public Integer pg;

    {
        _T = 4072;
        // The Java escape gives a single backslash: D\Liesmins__GetInbox.
        _CL = "D\\Liesmins__GetInbox";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetInboxRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetInboxRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        return json;
    }

}
