package lv.zentabex.api.d.liesmins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMega extends ApiMethod<Status> {

    /**
     * Values are sent as given, with no check here that age_from is at most age_to. Null values
     * are omitted.
     */
    public Integer age_from;
    public Integer age_to;
    public Integer sex;

    {
        _T = 4106;
        _CL = "D\\Liesmins__SendMega";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply is read as the shared base Status, not a struct from this package.
        re =  new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("sex", sex);
        return json;
    }

}
